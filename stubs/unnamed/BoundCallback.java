// Stand-in (name BoundCallback) for R8-merged position lambdas: kind 16 gives the selection
// magnifier's centre (a packed Offset) from the selection manager, Unspecified while the
// magnifier's size is not known yet.
package unnamed;

public final class BoundCallback implements Computable {
    public final int kind;
    public final SelectionManager manager;
    public final MutableValue size;

    public BoundCallback(int kind, SelectionManager manager, MutableValue size) {
        this.kind = kind;
        this.manager = manager;
        this.size = size;
    }

    @Override
    public Object compute() {
        Object measured = size.getValue();
        if (measured instanceof PackedSize && ((PackedSize) measured).packed == 0L) {
            return 0x7FC000007FC00000L;
        }
        return manager.magnifierCenter;
    }
}
