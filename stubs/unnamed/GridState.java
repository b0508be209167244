// Stand-in for Compose foundation's LazyGridState as a lazy scroll sees it under the name
// GridState: the number of items laid out.
package unnamed;

public class GridState {
    public int totalItemsCount;

    public int itemCount() {
        return totalItemsCount;
    }
}
