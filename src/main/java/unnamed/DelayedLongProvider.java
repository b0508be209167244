/*
 * Supplies an extent on demand by asking owner for it on each call, passing the stored flag, and
 * caches nothing.
 */
package unnamed;

public final class DelayedLongProvider implements TimeSource {
    public final ExtentOwner owner;
    public final boolean flag;

    public DelayedLongProvider(ExtentOwner owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final long getExtent() {
        return this.owner.extent(this.flag);
    }
}
