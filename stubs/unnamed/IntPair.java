// Stand-in for a pair of ints kept as a default value (a position: first and second).
package unnamed;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
