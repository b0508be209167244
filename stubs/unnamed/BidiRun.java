// Stand-in for Compose text's BidiRun: the offsets [start, end) of one direction run of a line
// and whether it runs right to left.
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
