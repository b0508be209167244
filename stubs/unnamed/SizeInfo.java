// Stand-in for Compose UI's PointerInputChange as a drag callback gets it, under the name
// SizeInfo: the pointer's position now and at the previous event (packed Offsets); PointerChange
// is the whole change.
package unnamed;

public class SizeInfo {
    public final long position;
    public final long previousPosition;

    public SizeInfo(long position, long previousPosition) {
        this.position = position;
        this.previousPosition = previousPosition;
    }
}
