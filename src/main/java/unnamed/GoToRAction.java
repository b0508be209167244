/*
 * Holds a remote go-to action: its filename, optional destination, new-window flag and raw
 * dictionary, with value equality over all four fields.
 */
package unnamed;

public final class GoToRAction extends PdfAction {
    public final String filename;
    public final PdfObject destination;
    public final boolean newWindow;
    public final PdfDictionary raw;

    public GoToRAction(String filename, PdfObject destination, boolean newWindow, PdfDictionary raw) {
        // The raw dictionary must be non-null; getClass throws a NullPointerException otherwise.
        raw.getClass();
        this.filename = filename;
        this.destination = destination;
        this.newWindow = newWindow;
        this.raw = raw;
    }

    /** The action reader's call: the destination as read, the raw dictionary as a PdfDictionary. */
    public GoToRAction(String filename, PdfObjectBase destination, boolean newWindow, ReadOnlyObjectMap raw) {
        this(filename, (PdfObject) destination, newWindow, PdfDictionary.of(raw));
    }

    @Override
    public final String toString() {
        return "GoToR(filename=" + this.filename + ", destination=" + this.destination + ", newWindow=" + this.newWindow + ", raw=" + this.raw + ")";
    }

    @Override
    public final int hashCode() {
        // The filename must be non-null here and in equals, which call its methods directly; a
        // null destination contributes 0.
        int result = this.filename.hashCode() * 31;
        PdfObject destination = this.destination;
        int combined = HashCodes.withBoolean((result + (destination == null ? 0 : destination.hashCode())) * 31, 31, this.newWindow);
        // Only the dictionary's entries contribute to the hash
        return this.raw.entries.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoToRAction)) return false;
        GoToRAction that = (GoToRAction)other;
        return this.filename.equals(that.filename) && Checks.areEqual(this.destination, that.destination) && this.newWindow == that.newWindow && Checks.areEqual(this.raw, that.raw);
    }
}
