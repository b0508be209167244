// Stand-in for the position a list follows (BookLoaderCoroutine variant 13): the latest value seen.
package unnamed;

public class PositionState {
    public Object value;
}
