// Stand-in for a range [b, c) (StateAction kind 8 writes it "[b, c)").
package unnamed;

public class HalfOpenRange {
    public final int b;
    public final int c;

    public HalfOpenRange(int b, int c) {
        this.b = b;
        this.c = c;
    }
}
