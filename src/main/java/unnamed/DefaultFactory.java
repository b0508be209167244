/*
 * Singleton factory that creates DefaultElement instances, compared by identity and given a fixed
 * hash.
 */
package unnamed;

final class DefaultFactory extends DisappearingItemsBase {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
    @Override
    public final BaseElement create() {
        return new DefaultElement();
    }

    @Override
    public final void initialize(BaseElement element) {
        // The cast throws ClassCastException for any element that is not a DefaultElement.
        DefaultElement defaultElement = (DefaultElement) element;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    public DefaultFactory() {
    }
}
