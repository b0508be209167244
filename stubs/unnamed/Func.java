// Stand-in for a suspend function value under the name Func (SuspendContinuation's first saved
// argument; no members are called on it).
package unnamed;

public interface Func {
}
