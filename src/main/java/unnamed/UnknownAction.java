package unnamed;

import java.util.Objects;

/** An action of a type this viewer does not act on (or with a missing /S): the dictionary and its /S. */
public final class UnknownAction extends PdfAction {
    public final ReadOnlyObjectMap raw;
    public final String type;

    public UnknownAction(ReadOnlyObjectMap raw, String type) {
        this.raw = raw;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownAction)) {
            return false;
        }
        UnknownAction o = (UnknownAction) other;
        return Objects.equals(raw, o.raw) && Objects.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(raw, type);
    }

    @Override
    public String toString() {
        return "UnknownAction(" + "raw=" + raw + ", " + "type=" + type + ")";
    }
}
