// Stand-in for Compose foundation's measured lazy item under the name SlotRow (MathUtils.createSlotRow):
// the item's index, lane, measured placeables, offset, key, and how its placeables lie across
// the line (SnapPosition) in the layout direction. Its size is that of its largest placeable.
package unnamed;

import java.util.List;

public class SlotRow {
    public final int index;
    public final int lane;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final SnapPosition crossAxis;
    public final DirectionMode direction;
    public final int width;
    public final int height;

    public SlotRow(int index, int lane, List placeables, long offset, Object key, SnapPosition crossAxis, DirectionMode direction) {
        this.index = index;
        this.lane = lane;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.crossAxis = crossAxis;
        this.direction = direction;
        int w = 0;
        int h = 0;
        for (Object p : placeables) {
            w = Math.max(w, ((VResult) p).width);
            h = Math.max(h, ((VResult) p).height);
        }
        this.width = w;
        this.height = h;
    }

    /** Places the placeables at the item's offset (x in the high 32 bits, y in the low), each moved across by crossAxis, mirrored right to left. */
    public void place(PlacementScope scope, int lineWidth) {
        int x = (int) (offset >> 32);
        int y = (int) offset;
        for (Object o : placeables) {
            VResult p = (VResult) o;
            int across = crossAxis == null ? 0 : crossAxis.position(width, p.width, 0, 0, index, placeables.size());
            int px = x + across;
            if (direction == DirectionMode.Rtl) {
                px = lineWidth - px - p.width;
            }
            scope.place(p, px, y);
        }
    }
}
