// Stand-in for kotlin's KClass: a reference to a Java class.
package unnamed;

/** Stand-in for kotlin's KClass: a reference to a Java class. */
public interface Context3 {
    Class getJClass();

    static Context3 of(Class klass) {
        return ClassRefs.of(klass);
    }
}
