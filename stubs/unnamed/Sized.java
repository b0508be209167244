// Stand-in for a Kotlin "has a size" marker interface (kotlin's Collection shape) under the name Sized; no member is called.
package unnamed;

public interface Sized {
}
