// Stand-in for what a list follows a watched value with (BookLoaderCoroutine variant 13): told of
// each new value with the list's state, the position state and the selection.
package unnamed;

public interface ScrollTarget {
    Object onValue(Object value, ListState list, PositionState position, SelectionState selection, Object continuation);
}
