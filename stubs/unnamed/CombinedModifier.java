// Stand-in for Compose UI's CombinedModifier: outer followed by inner.
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public final class CombinedModifier implements Modifier {
    public final UiModifier outer;
    public final UiModifier inner;

    public CombinedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** outer then inner, leaving out the empty modifier on either side. */
    public static Modifier of(UiModifier outer, UiModifier inner) {
        // A null inner counts as empty here and gives outer, while Compose's modifier parameters
        // are non-null, so it has no such case.
        if (inner == null || inner == BaseModifier.INSTANCE) {
            return (Modifier) outer;
        }
        if (outer == BaseModifier.INSTANCE) {
            return (Modifier) inner;
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public Object foldIn(Object initial, BiFunction<Object, UiModifier, Object> operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean all(Predicate<UiModifier> predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean any(Predicate<UiModifier> predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + elements() + "]";
    }
}
