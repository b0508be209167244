// Stand-in for kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class.
package unnamed;

public abstract class ClassRefs {
    public static ClassRef of(Class klass) {
        return new ClassRef(klass);
    }
}
