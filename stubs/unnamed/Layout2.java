// Stand-in for Compose foundation's SnapPosition (a pager's snapLayoutSpec) under the name Layout2:
// where in the layout an item of itemSize rests, between the content paddings. It also places a
// lazy row's items across the row (SlotRow).
package unnamed;

public interface Layout2 {
    int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int index, int count);

    /** SnapPosition.Start: the item's start at the start padding. */
    Layout2 START = (layoutSize, itemSize, before, after, index, count) -> 0;

    /** SnapPosition.Center: the item centred in the space between the paddings. */
    Layout2 CENTER = (layoutSize, itemSize, before, after, index, count) -> (layoutSize - before - after - itemSize) / 2;
}
