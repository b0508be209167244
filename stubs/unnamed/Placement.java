// Stand-in for Compose UI's Rect under the name Placement: left, top, right, bottom in floats;
// also the Rect named ComposeRect and SelectionRect (the snippet crop box).
package unnamed;

public class Placement extends ComposeRect implements SelectionRect {
    public Placement(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public boolean contains(long offset) {
        float x = PackedOffset.getX(offset);
        float y = PackedOffset.getY(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    /** What another placement is matched by: the rectangle itself. */
    public Object key() {
        return this;
    }

    public boolean matches(Object key) {
        return equals(key);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Placement)) {
            return false;
        }
        Placement o = (Placement) other;
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0 && Float.compare(right, o.right) == 0
                && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
