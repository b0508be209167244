// Stand-in for Compose foundation's Modifier.indication(interactionSource, indication) under the name
// GestureFactory: this build draws no indication, so the modifier adds nothing.
package unnamed;

public final class GestureFactory {
    private GestureFactory() {
    }

    public static Modifier indication(InteractionSource interactionSource, DraggableState indication) {
        return BaseModifier.INSTANCE;
    }
}
