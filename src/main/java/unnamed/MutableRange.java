/*
 * Mutable record of an item with a start and an end, where Integer.MIN_VALUE in end means the end
 * is not yet known. toRange turns it into an AnnotatedRange once an end is available, either its
 * own or one supplied by the caller. Equality and hashing cover all four fields, including the
 * mutable end, so changing end changes the hash.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * The stored end wins over defaultEnd. With end unset, toRange(10) gives end 10, while with
     * end 7, toRange(10) gives 7. Checks.fail is reached only when both are unset.
     */
    public final AnnotatedRange toRange(int defaultEnd) {
        if (this.end != Integer.MIN_VALUE) defaultEnd = this.end;

        if (defaultEnd == Integer.MIN_VALUE) Checks.fail("Item.end should be set first");

        return new AnnotatedRange(this.item, this.start, defaultEnd, this.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof MutableRange)) return false;

        var other2 = (MutableRange) other;
        if (!ColorUtils.areEqual(this.item, other2.item)) return false;

        if (this.start != other2.start) return false;

        if (this.end != other2.end) return false;

        if (!ColorUtils.areEqual(this.tag, other2.tag)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls tag.hashCode directly, so tag must be non-null; the four-argument RangeItem
        // constructor supplies an empty tag.
        return this.tag.hashCode() + DataClassHelpers.mixInt(this.end, DataClassHelpers.mixInt(this.start, (this.item == null ? 0  : this.item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        var anotherEnd = this.end;
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + anotherEnd + ", tag=" + this.tag + ")";
    }

    // bit 4 of the mask means no end was given
    public MutableRange(RangeItem item, int start, int end, int mask) {
        // Mask 4 stores MIN_VALUE as the end whatever end was passed, while mask 0 keeps the end
        // as given.
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }
}
