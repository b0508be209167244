package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders of the text layer (page y grows upward). Characters: 10 top line first, then left to
 * right; 13 left to right; 14 left to right and 15 right to left inside a run. Runs (lists of
 * characters): 11 and 12 the higher run first, then the one further left.
 */
public final class LayoutComparator implements Comparator<Object> {
    public final int kind;

    public LayoutComparator(int kind) {
        this.kind = kind;
    }

    private static float top(List run) {
        float top = Float.NEGATIVE_INFINITY;
        for (Object box : run) {
            top = Math.max(top, ((CharBox) box).top);
        }
        return top;
    }

    private static float left(List run) {
        float left = Float.POSITIVE_INFINITY;
        for (Object box : run) {
            left = Math.min(left, ((CharBox) box).left);
        }
        return left;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 11:
            case 12: {
                int byTop = Float.compare(top((List) b), top((List) a));
                return byTop != 0 ? byTop : Float.compare(left((List) a), left((List) b));
            }
            case 10: {
                int byTop = Float.compare(((CharBox) b).top, ((CharBox) a).top);
                return byTop != 0 ? byTop : Float.compare(((CharBox) a).left, ((CharBox) b).left);
            }
            case 15:
                return Float.compare(((CharBox) b).right, ((CharBox) a).right);
            default:
                return Float.compare(((CharBox) a).left, ((CharBox) b).left);
        }
    }
}
