// Stand-in under the name SpecHolder for three things the pager passes: its PageSize (Fill: a page
// is the whole space available), its key lambda (by default a page's key is its index) and, as
// SpecHolder.DEFAULT, the structural equality policy of its derived states.
package unnamed;

import java.util.Objects;

public interface SpecHolder extends EqualityPolicy {
    SpecHolder DEFAULT = new SpecHolder() {
    };

    /** PageSize.calculateMainAxisPageSize: the page's size (px) in availableSpace with pageSpacing between pages. */
    default int pageSize(int availableSpace, int pageSpacing) {
        return availableSpace;
    }

    /** The key of the page at index. */
    default Object key(int index) {
        return index;
    }

    @Override
    default boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
