// Stand-in for Compose UI's Alignment constants, ComposeUiNode's setters (see LayoutDefaultsBase)
// and foundation-layout's BoxScopeInstance (boxScope.align) under the name LayoutConstants.
package unnamed;

public class LayoutConstants extends LayoutDefaultsBase {
    public static final BiasAlign alignStart = new BiasAlign(-1.0F, 0.0F);
    public static final BiasAlign alignTop = new BiasAlign(0.0F, -1.0F);
    public static final BiasAlign alignCenterHorizontally = new BiasAlign(0.0F, 0.0F);
    public static final BiasAlign alignTopStart = new BiasAlign(-1.0F, -1.0F);
    public static final BiasAlign alignBottomEnd = new BiasAlign(1.0F, 1.0F);
    public static final BiasAlign alignCenter = new BiasAlign(0.0F, 0.0F);
    public static final NodeSetter setLocalMap = setLocals;
    public static final LayoutConstants boxScope = new LayoutConstants();

    /** BoxScope.align: the child placed by alignment inside the Box. */
    public UiModifier align(UiModifier modifier, BoxAlign alignment) {
        return modifier.then(new BoxChildData(alignment));
    }
}
