// Stand-in (short name kc2) for a range [b, c) (StateAction kind 8 writes it "[b, c)").
package unnamed;

public class kc2 {
    public final int b;
    public final int c;

    public kc2(int b, int c) {
        this.b = b;
        this.c = c;
    }
}
