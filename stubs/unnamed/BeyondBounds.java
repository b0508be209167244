// Stand-in for Compose foundation's Modifier.lazyLayoutBeyondBoundsModifier under the holder name
// BeyondBounds: the modifier followed by a BeyondBoundsElement for the layout's state, along the
// horizontal axis (the pager's).
package unnamed;

public final class BeyondBounds {
    private BeyondBounds() {
    }

    public static UiModifier layoutModifier(UiModifier modifier, PageState state, BeyondBoundsState beyondBoundsState) {
        return modifier.then(new BeyondBoundsElement(beyondBoundsState, new BeyondBoundsInfo(), ScrollAxis.Horizontal));
    }
}
