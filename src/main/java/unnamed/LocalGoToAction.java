/*
 * Value-typed holder for a GoTo action's target and its source dictionary: equality and hashing
 * compare both fields, so two actions built from equal parts match.
 */
package unnamed;

import java.util.Objects;

/** A GoTo action: the destination (/D) and the raw action dictionary. */
public final class LocalGoToAction extends PdfAction {
    public final PdfObjectBase destination;
    public final ReadOnlyObjectMap raw;

    public LocalGoToAction(PdfObjectBase destination, ReadOnlyObjectMap raw) {
        this.destination = destination;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalGoToAction)) {
            return false;
        }
        LocalGoToAction o = (LocalGoToAction) other;
        // Objects.equals treats two null fields as equal, which keeps equals consistent with
        // Objects.hash below.
        return Objects.equals(destination, o.destination) && Objects.equals(raw, o.raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(destination, raw);
    }

    @Override
    public String toString() {
        return "LocalGoToAction(" + "destination=" + destination + ", " + "raw=" + raw + ")";
    }
}
