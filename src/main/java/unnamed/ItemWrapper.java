/*
 * Exposes a BoxFunction as a Box. It compares equal to any object that is both a SamCallback and a
 * BoxProvider whose box equals source.
 */
package unnamed;

public final class ItemWrapper implements SamCallback, BoxProvider {
    public final BoxFunction source;

    public ItemWrapper(BoxFunction source) {
        this.source = source;
    }

    @Override
    public final Box getBox() {
        return this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SamCallback) || !(obj instanceof BoxProvider)) {
            return false;
        }
        return this.source.equals(((BoxProvider) obj).getBox());
    }

    @Override
    public final int hashCode() {
        // This hashes only source, which is the same value equals compares.
        return this.source.hashCode();
    }
}
