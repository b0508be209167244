/*
 * Ties a parent holder to a lazily built value, with the value's factory created once at
 * construction, and exposes a final self reference.
 */
package unnamed;

public final class SelfReferencingHolder implements ActivityRetainedComponent, GeneratedComponent, Owner {

    public final SelfReferencingHolder self = this;
    public final ParentHolder owner;
    public final LazyValue lazyValue;

    public SelfReferencingHolder(ParentHolder parentHolder) {
        this.owner = parentHolder;
        // The LazyInit is wrapped by LazyFactory at construction, so each holder has its own
        // LazyValue.
        this.lazyValue = LazyFactory.create(new LazyInit());
    }
}
