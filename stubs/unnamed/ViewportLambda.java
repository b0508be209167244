// Stand-in for a Compose layout's placement block under the name ViewportLambda(placeable, kind):
// invoked with the placement scope, it places the measured child at the layout's top-left corner.
package unnamed;

public final class ViewportLambda implements Continuation {
    public final VResult placeable;
    public final int kind;

    public ViewportLambda(VResult placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).place(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
