// Stand-in for a range [start, endExclusive) (StateAction kind 8 writes it "[start, endExclusive)").
package unnamed;

public class HalfOpenRange {
    public final int start;
    public final int endExclusive;

    public HalfOpenRange(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }
}
