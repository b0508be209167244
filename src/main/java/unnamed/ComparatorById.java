package unnamed;

import java.util.Comparator;

/**
 * The app's comparators under one class, picked by kind: 25 orders NeighbourOffset by squared
 * distance, nearest first (the WebP lossless distance map).
 */
public class ComparatorById implements Comparator<Object> {
    /** Layout nodes by depth, outermost first (the positioned-callback queue's order). */
    public static final ComparatorById INSTANCE = new ComparatorById(5);

    public final int kind;

    public ComparatorById(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 5:
                return Integer.compare(((UiNode) a).depth, ((UiNode) b).depth);
            case 9:
                // Page-label ranges by their first page.
                return Integer.compare(((PageLabelRange) a).startPage, ((PageLabelRange) b).startPage);
            case 25:
                return Integer.compare(((NeighbourOffset) a).distance, ((NeighbourOffset) b).distance);
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
