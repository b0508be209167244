/*
 * Value object for a go-to action: an optional target map, an optional destination, a new-window
 * flag and a required raw map. Equality compares all four fields, and the hash mixes the same
 * four.
 */
package unnamed;

public final class GoToAction extends KTypes {
    public final ReadOnlyObjectMap target;

    public final PdfObjectBase destination;

    public final boolean newWindow;

    public final ReadOnlyObjectMap raw;

    public GoToAction(ReadOnlyObjectMap target, PdfObjectBase destination, boolean newWindow, ReadOnlyObjectMap raw) {
        // The getClass call throws NullPointerException on a null raw, so every instance has a raw
        // map; hashCode relies on this when it reads raw.entries without a check.
        raw.getClass();

        this.target = target;
        this.destination = destination;
        this.newWindow = newWindow;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GoToAction))
            return false;
        GoToAction goTo = (GoToAction) other;
        if (!ColorUtils.areEqual(this.target, goTo.target))
            return false;
        if (!ColorUtils.areEqual(this.destination, goTo.destination))
            return false;
        if (this.newWindow != goTo.newWindow)
            return false;
        if (!ColorUtils.areEqual(this.raw, goTo.raw))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null target or destination adds 0 to the hash, and raw adds the hash of its entries.
        return this.raw.entries.hashCode() + HashCombiner.combine(((((this.target == null) ? 0 : this.target.entries.hashCode()) * 31
                + ((this.destination != null) ? this.destination.hashCode()
                        : 0)) * 31), 31,
                this.newWindow);
    }

    @Override
    public String toString() {
        return "GoToE(target=" + this.target + ", destination=" + this.destination + ", newWindow="
                +this.newWindow
                + ", raw=" + this.raw + ')';
    }
}
