/*
 * Holds the parts of a PDF Thread action as a value. Equality and the hash code both cover the
 * thread, the bead and the raw dictionary. Objects.equals and Objects.hash let any of the three be
 * null.
 */
package unnamed;

import java.util.Objects;

/** A Thread action: the thread (/D), the bead (/B) and the dictionary. */
public final class ThreadAction extends PdfAction {
    public final PdfObjectBase thread;
    public final PdfObjectBase bead;
    public final ReadOnlyObjectMap raw;

    public ThreadAction(PdfObjectBase thread, PdfObjectBase bead, ReadOnlyObjectMap raw) {
        this.thread = thread;
        this.bead = bead;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ThreadAction)) {
            return false;
        }
        ThreadAction o = (ThreadAction) other;
        return Objects.equals(thread, o.thread) && Objects.equals(bead, o.bead) && Objects.equals(raw, o.raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(thread, bead, raw);
    }

    @Override
    public String toString() {
        return "ThreadAction(" + "thread=" + thread + ", " + "bead=" + bead + ", " + "raw=" + raw + ")";
    }
}
