// Stand-in for Compose material3's SheetState as a sheet's semantics read it (see SheetHolder):
// impl is its anchored-drag state.
package unnamed;

public class SheetStateHolder extends SheetHolder {
    public final SheetStateImpl impl;

    public SheetStateHolder(SheetValue initial) {
        super(initial);
        this.impl = new SheetStateImpl(this);
    }
}
