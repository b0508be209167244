// Stand-in for Compose foundation's SnapPosition (a pager's snapLayoutSpec) under the name SnapPosition:
// where in the layout an item of itemSize rests, between the content paddings. It also places a
// lazy row's items across the row (SlotRow).
package unnamed;

public interface SnapPosition {
    int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int index, int count);

    /** SnapPosition.Start: the item's start at the start padding. */
    SnapPosition START = (layoutSize, itemSize, before, after, index, count) -> 0;

    /** SnapPosition.Center: the item centred in the space between the paddings. */
    SnapPosition CENTER = (layoutSize, itemSize, before, after, index, count) -> (layoutSize - before - after - itemSize) / 2;
}
