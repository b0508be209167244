// Stand-in for the result of dispatching one pointer event to an input handler (no members are called).
package unnamed;

public interface PointerSession {
}
