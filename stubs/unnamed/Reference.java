// Stand-in for the Compose runtime's RememberObserver as a remembered slot wraps it: what a
// reference group's first slot holds.
package unnamed;

public interface Reference {
}
