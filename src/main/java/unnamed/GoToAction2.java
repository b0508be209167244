package unnamed;

import java.util.Objects;

/** A GoTo action: the destination (/D) and the raw action dictionary. */
public final class GoToAction2 extends PdfAction {
    public final PdfObject2 destination;
    public final ReadOnlyObjectMap raw;

    public GoToAction2(PdfObject2 destination, ReadOnlyObjectMap raw) {
        this.destination = destination;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GoToAction2)) {
            return false;
        }
        GoToAction2 o = (GoToAction2) other;
        return Objects.equals(destination, o.destination) && Objects.equals(raw, o.raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(destination, raw);
    }

    @Override
    public String toString() {
        return "GoToAction2(" + "destination=" + destination + ", " + "raw=" + raw + ")";
    }
}
