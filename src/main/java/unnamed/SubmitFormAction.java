/*
 * Holds a submit-form action's parsed entries as an immutable value whose equality, hash and text
 * form cover all four fields.
 */
package unnamed;

import java.util.Objects;

/** A SubmitForm action: the target URL (/F), the /Fields, the /Flags and the dictionary. */
public final class SubmitFormAction extends PdfAction {
    public final String url;
    public final java.util.List fields;
    public final int flags;
    public final ReadOnlyObjectMap raw;

    public SubmitFormAction(String url, java.util.List fields, int flags, ReadOnlyObjectMap raw) {
        this.url = url;
        this.fields = fields;
        this.flags = flags;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SubmitFormAction)) {
            return false;
        }
        SubmitFormAction o = (SubmitFormAction) other;
        // Objects.equals lets url, fields and raw be null on either side; because the class is
        // final, the instanceof test keeps equality symmetric.
        return Objects.equals(url, o.url) && Objects.equals(fields, o.fields) && flags == o.flags && Objects.equals(raw, o.raw);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal actions hash equal.
        return Objects.hash(url, fields, flags, raw);
    }

    @Override
    public String toString() {
        return "SubmitFormAction(" + "url=" + url + ", " + "fields=" + fields + ", " + "flags=" + flags + ", " + "raw=" + raw + ")";
    }
}
