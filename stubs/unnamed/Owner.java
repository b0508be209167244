// Stand-in for an owner object handed to its dependents (a scope or component they hang on to).
package unnamed;

/** Stand-in for an owner object handed to its dependents (a scope or component they hang on to). */
public interface Owner {
}
