// Stand-in for Compose foundation's measured lazy item (LazyLayoutMeasuredItem) under the name
// LazyMeasureResult: an item of a lazy layout measured for placement, known by its index and key.
package unnamed;

public interface LazyMeasureResult {
    int getIndex();

    Object getKey();
}
