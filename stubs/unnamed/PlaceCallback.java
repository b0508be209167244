// Stand-in (name PlaceCallback) for R8-merged placement blocks: kind 15 places the placeable at
// the origin.
package unnamed;

public final class PlaceCallback implements Continuation {
    public final VResult placeable;
    public final int kind;

    public PlaceCallback(VResult placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
