// Stand-in for the state ComposeUtils2.rememberLayoutState remembers: the block it was made with
// and the layout direction and density current then (a change of any rebuilds it).
package unnamed;

public class LayoutState {
    public final Computable block;
    public final LayoutDirection layoutDirection;
    public final Density density;

    public LayoutState(Computable block, LayoutDirection layoutDirection, Density density) {
        this.block = block;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }
}
