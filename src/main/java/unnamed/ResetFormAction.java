/*
 * Value object for a ResetForm action, compared and hashed over all three fields, so actions with
 * equal field lists, flags and dictionaries are equal.
 */
package unnamed;

import java.util.Objects;

/** A ResetForm action: the /Fields (null: all), the /Flags and the dictionary. */
public final class ResetFormAction extends PdfAction {
    public final java.util.List fields;
    public final int flags;
    public final ReadOnlyObjectMap raw;

    public ResetFormAction(java.util.List fields, int flags, ReadOnlyObjectMap raw) {
        this.fields = fields;
        this.flags = flags;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResetFormAction)) {
            return false;
        }
        ResetFormAction o = (ResetFormAction) other;
        // Objects.equals lets fields be null (the all-fields case) without throwing. A null list
        // equals only another null list.
        return Objects.equals(fields, o.fields) && flags == o.flags && Objects.equals(raw, o.raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fields, flags, raw);
    }

    @Override
    public String toString() {
        return "ResetFormAction(" + "fields=" + fields + ", " + "flags=" + flags + ", " + "raw=" + raw + ")";
    }
}
