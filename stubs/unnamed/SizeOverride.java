// Stand-in for the value of SizeLocals.localSize: a packed colour provided around a node (16 is
// Color.Unspecified).
package unnamed;

public final class SizeOverride {
    public final long size;

    public SizeOverride(long size) {
        this.size = size;
    }
}
