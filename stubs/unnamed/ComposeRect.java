// Stand-in for Compose UI's Rect: left, top, right, bottom;
// topLeft(), size() and bottomRight() as packed floats (first value high).
// Placement is the same Rect under its fuller name.
package unnamed;

public class ComposeRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ComposeRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return PackedOffset.pack(left, top);
    }

    public long size() {
        return PackedOffset.pack(right - left, bottom - top);
    }

    public long bottomRight() {
        return PackedOffset.pack(right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeRect && ((ComposeRect) other).left == left && ((ComposeRect) other).top == top && ((ComposeRect) other).right == right && ((ComposeRect) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
