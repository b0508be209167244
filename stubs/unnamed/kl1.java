// Stand-in for a drag-offset holder under the short name kl1: e sets the packed offset, c is the
// callback run after a change.
package unnamed;

public class kl1 {
    public long offset;
    public final kz0 c;

    public kl1(long offset, kz0 c) {
        this.offset = offset;
        this.c = c;
    }

    public void e(long offset) {
        this.offset = offset;
    }
}
