// Stand-in for kotlin's KClass of a Java class (ClassReference).
package unnamed;

public class ClassRef implements KClassRef {
    public final Class klass;

    public ClassRef(Class klass) {
        this.klass = klass;
    }

    @Override
    public Class getJClass() {
        return klass;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the raw classes, so int and Integer differ in this stub, unlike Kotlin, which
        // compares their boxed types.
        return o instanceof KClassRef && ((KClassRef) o).getJClass() == klass;
    }

    @Override
    public int hashCode() {
        return klass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + klass.getName();
    }
}
