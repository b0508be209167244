/*
 * Builds the layout record for one lazy-list item. measure supplies an item index and bounds.
 * createItemLayout gets the item's key and content type from the item provider, measures its
 * placeables and picks a size from the constraints. It then bundles all of this with the range,
 * constraints and animator captured at construction.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasurer extends LazyMeasurerBase {
    public final ItemOwner owner;
    public final Store params;
    public final int startIndex;
    public final int endIndex;
    public final long constraints;
    public final ItemProvider itemProvider;
    public final ItemOwner itemOwner;
    public final int count;

    /**
     * The same context object fills both owner and itemOwner: owner supplies the layout direction,
     * and itemOwner is handed to measurePlaceables.
     */
    public LazyItemMeasurer(ItemProvider lazyItemContentProvider, ItemOwner itemMeasureContext, int count, Store startMeasuredItemPacket, int startIndex, int endIndex, long constraints) {
        super(1);
        this.owner = itemMeasureContext;
        this.params = startMeasuredItemPacket;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.constraints = constraints;
        this.itemProvider = lazyItemContentProvider;
        this.itemOwner = itemMeasureContext;
        this.count = count;
    }

    @Override
    public final LazyMeasureResult measure(int index, int start, int end, long constraints) {
        // The count captured at construction becomes the placeables count of each item created
        // through measure, whatever the index.
        return createItemLayout(index, constraints, start, end, this.count);
    }

    public final LazyItemLayout createItemLayout(int index, long constraints, int startIndex, int endIndex, int placeablesCount) {
        ItemProvider lazyItemContentProvider = this.itemProvider;
        Object key = lazyItemContentProvider.getKey(index);
        Object contentType = lazyItemContentProvider.delegate.getContentType(index);
        List placeables = measurePlaceables(this.itemOwner, index, constraints);
        int height;
        // A fixed width wins and its minimum width becomes the size. Otherwise the minimum height
        // is used, and constraints that fix neither are reported through Checks.fail before it is
        // read.
        if (ConstraintsOps.hasFixedWidth(constraints)) {
            height = ConstraintsOps.minWidth(constraints);
        } else {
            if (!ConstraintsOps.hasFixedHeight(constraints)) {
                Checks.fail("does not have fixed height");
            }
            height = ConstraintsOps.minHeight(constraints);
        }
        // The layout direction is read fresh from the owner's scope on each call, while the range,
        // constraints and animator come from fields set once.
        LayoutDirection layoutDirection = this.owner.scope.getLayoutDirection();
        Animator animator = this.params.animator;
        int endIndex2 = this.endIndex;
        long itemConstraints = this.constraints;
        int startIndex2 = this.startIndex;
        return new LazyItemLayout(index, key, height, placeablesCount, layoutDirection, startIndex2, endIndex2, placeables, itemConstraints, contentType, animator, constraints, startIndex, endIndex);
    }
}
