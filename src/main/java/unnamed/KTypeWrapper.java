/*
 * Wraps another KTypeWrapper and forwards argument, type and nullability queries to it. Equality
 * needs the wrapped parents to be equal and both parents' types to be KClassRef values that map to
 * the same Java class. hashCode uses only the parent.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper {

    public final KTypeWrapper parent;

    public final List getArguments() {
        List arguments = this.parent.getArguments();
        return arguments;
    }

    public final KClassRef getType() {
        KClassRef type = this.parent.getType();
        return type;
    }

    public final boolean isMarkedNullable() {
        boolean nullable = this.parent.isMarkedNullable();
        return nullable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        boolean isWrapper = obj instanceof KTypeWrapper;

        // An obj that is not a wrapper gives a null otherParent for the parent comparison below.
        Object otherParent = obj;

        if (!isWrapper) {
            otherParent = null;
        }

        KTypeWrapper otherWrapper = (KTypeWrapper) otherParent;

        if (otherWrapper != null) {
            otherParent = otherWrapper.parent;
        } else {
            otherParent = null;
        }

        Object thisParent = this.parent;

        boolean parentEqual = Checks.areEqual(thisParent, otherParent);

        if (!parentEqual) {
            return false;
        }

        KClassRef thisType = this.parent.getType();

        // thisType is declared as KClassRef, so this test fails only when getType returns null.
        if (!(thisType instanceof KClassRef)) {
            return false;
        }

        if (!isWrapper) {
            obj = null;
        }

        KTypeWrapper otherWrapper2 = (KTypeWrapper) obj;

        if (otherWrapper2 != null) {
            otherParent = otherWrapper2.parent.getType();
        } else {
            otherParent = null;
        }

        // The other wrapper's parent type must also be a non-null KClassRef.
        if (otherParent == null || !(otherParent instanceof KClassRef)) {
            return false;
        }

        // Types are matched by Java class, so two distinct KClassRef objects for the same class
        // count as equal.
        Class thisKlass = KTypes.toJavaClass(thisType);
        Class otherKlass = KTypes.toJavaClass((KClassRef) otherParent);

        return thisKlass.equals(otherKlass);
    }

    @Override
    public final int hashCode() {
        // Hashing only the parent keeps equal objects hash-equal, because equals first requires
        // equal parents.
        return this.parent.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.parent;
    }

    public KTypeWrapper(KTypeWrapper parent) {
        super();
        this.parent = parent;
    }
}
