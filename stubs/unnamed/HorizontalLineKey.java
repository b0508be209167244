// Stand-in for Compose UI's HorizontalAlignmentLine under the name HorizontalLineKey: a line
// at a y position (a baseline).
package unnamed;

public final class HorizontalLineKey extends AlignmentLineKey {
    public final boolean keepMin;

    public HorizontalLineKey(boolean keepMin) {
        this.keepMin = keepMin;
    }

    @Override
    public int merge(int first, int second) {
        return keepMin ? Math.min(first, second) : Math.max(first, second);
    }
}
