// Stand-in for two int arrays kept together as a default value (e.g. indices and offsets).
package unnamed;

public final class IntArrayPair {
    public int[] first;
    public int[] second;

    public IntArrayPair(int[] first, int[] second) {
        this.first = first;
        this.second = second;
    }
}
