// Stand-in for Hilt's ViewModelComponentBuilder (an R8-merged class, kind 19): the component parts
// a view model component would be built from.
package unnamed;

public final class ComponentBuilder {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;

    public ComponentBuilder(int kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }
}
