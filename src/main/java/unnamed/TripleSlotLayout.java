/*
 * Lays out three items in a row of the given height, each centered vertically. The start item sits
 * at x 0 and the end item against the right edge of the maximum width. The center item's left edge
 * is clamped so it starts no earlier than the larger of the title inset in pixels and the start
 * item's width, and otherwise is pulled left so it does not overlap the end item.
 */
package unnamed;

public final class TripleSlotLayout implements kotlin.jvm.functions.Function1 {
  public final Viewport startItem;
  public final int height;
  public final Viewport centerItem;
  public final Viewport end;
  public final long constraints;
  public final PixelDensity density;

  public TripleSlotLayout(Viewport startItem, int height, Viewport centerItem, Viewport end, long constraints, PixelDensity density, SlotMeasurePolicy policy, int startIndex, int endIndex) {
    this.startItem = startItem;
    this.height = height;
    this.centerItem = centerItem;
    this.end = end;
    this.constraints = constraints;
    this.density = density;
  }

  @Override
  public Object invoke(Object scope) {
    PlacementScopeCalls canvas = (PlacementScopeCalls) scope;
    Viewport startRenderable = this.startItem;
    // Integer division centers the item and rounds toward zero; for example, height 56 with an
    // item 40 tall gives 8.
    int startY = (this.height - startRenderable.height) / 2;
    PlacementScopeCalls.place(canvas, startRenderable, 0, startY);
    float inset = Spacing.titleInset;
    // For example, an inset rounding to 16 px with a start item 48 wide gives a minimum left of
    // 48.
    int minCenterLeft = Math.max(this.density.roundToPx(inset), startRenderable.width);
    Viewport endRenderable = this.end;
    Viewport centerRenderable = this.centerItem;
    int targetCenterLeft = Math.round((1.0F + -1.0F) * ((ConstraintUtils.maxWidth(this.constraints) - centerRenderable.width) / 2.0F));
    // keep the center item clear of the start item and the end item
    int centerLeft = targetCenterLeft;
    if (centerLeft < minCenterLeft) {
      centerLeft = minCenterLeft;
    } else if (centerRenderable.width + centerLeft > ConstraintUtils.maxWidth(this.constraints) - endRenderable.width) {
      centerLeft = ConstraintUtils.maxWidth(this.constraints) - endRenderable.width - centerRenderable.width;
    }
    int centerTop = (this.height - centerRenderable.height) / 2;
    PlacementScopeCalls.place(canvas, centerRenderable, centerLeft, centerTop);
    int endTop = (this.height - endRenderable.height) / 2;
    PlacementScopeCalls.place(canvas, endRenderable, ConstraintUtils.maxWidth(this.constraints) - endRenderable.width, endTop);
    return UnitResult.INSTANCE;
  }
}
