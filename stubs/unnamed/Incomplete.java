// Stand-in for kotlinx.coroutines.Incomplete: a job state that is not final yet (active or new), with
// the list of its completion handlers when it has one.
package unnamed;

public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
