package unnamed;

/**
 * The crop overlay's draw-behind block (argument: the DrawScope). Kind 16 draws nothing of its
 * own: the overlay's image and selection are drawn by the nodes around it.
 */
public final class GestureBlocker implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public GestureBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
