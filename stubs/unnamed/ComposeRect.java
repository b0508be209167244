// Stand-in for Compose UI's Rect: left a, top b, right c, bottom d;
// f() the top-left, e() the size, c() the bottom-right (packed floats, first value high).
// Placement is the same Rect under its fuller name.
package unnamed;

public class ComposeRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ComposeRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public long f() {
        return PackedOffset.pack(a, b);
    }

    public long e() {
        return PackedOffset.pack(c - a, d - b);
    }

    public long c() {
        return PackedOffset.pack(c, d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeRect && ((ComposeRect) other).a == a && ((ComposeRect) other).b == b && ((ComposeRect) other).c == c && ((ComposeRect) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
