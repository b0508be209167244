package unnamed;

import java.util.Comparator;

/**
 * A comparator that breaks the ties of another: kind 5 puts the larger row offset first, kind 6
 * the larger column offset (of NeighbourOffset).
 */
public class ComparatorStep implements Comparator<Object> {
    public final Comparator previous;
    public final int kind;

    public ComparatorStep(Comparator previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = previous.compare(a, b);
        if (result != 0) {
            return result;
        }
        NeighbourOffset first = (NeighbourOffset) a;
        NeighbourOffset second = (NeighbourOffset) b;
        switch (kind) {
            case 5:
                return Integer.compare(second.dy, first.dy);
            default:
                return Integer.compare(second.dx, first.dx);
        }
    }
}
