/*
 * Holds a Launch action's file, its new-window flag and the raw dictionary, with value equality
 * over all three so equal actions also hash alike.
 */
package unnamed;

import java.util.Objects;

/** A Launch action: the file to open ("" when none), /NewWindow and the dictionary. */
public final class LaunchAction extends PdfAction {
    public final String file;
    public final boolean newWindow;
    public final ReadOnlyObjectMap raw;

    public LaunchAction(String file, boolean newWindow, ReadOnlyObjectMap raw) {
        this.file = file;
        this.newWindow = newWindow;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LaunchAction)) {
            return false;
        }
        LaunchAction o = (LaunchAction) other;
        // Objects.equals lets file and raw be null without throwing; two nulls count as equal.
        return Objects.equals(file, o.file) && newWindow == o.newWindow && Objects.equals(raw, o.raw);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping the two consistent.
        return Objects.hash(file, newWindow, raw);
    }

    @Override
    public String toString() {
        return "LaunchAction(" + "file=" + file + ", " + "newWindow=" + newWindow + ", " + "raw=" + raw + ")";
    }
}
