// Stand-in for androidx.collection's SparseArrayCompat.get(key) under the name SparseArrays.
package unnamed;

public final class SparseArrays {
    private SparseArrays() {
    }

    public static Object get(NodeArray array, int key) {
        return array.get(key);
    }
}
