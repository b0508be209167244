// Stand-in for androidx.collection's IntObjectMap as the keyframes spec keeps its keyframes (see
// KeyframeMap for the layout).
package unnamed;

public class IntKeyTable extends KeyframeMap {
    public IntKeyTable(int initialCapacity) {
        super(initialCapacity);
    }
}
