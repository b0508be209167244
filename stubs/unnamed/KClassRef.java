// Stand-in for kotlin's KClass: a reference to a Java class.
package unnamed;

/** Stand-in for kotlin's KClass: a reference to a Java class. */
public interface KClassRef {
    Class getJClass();

    static KClassRef of(Class klass) {
        return ClassRefs.of(klass);
    }
}
