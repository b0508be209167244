// Stand-in for a Compose text node that carries its style (in a one-value box whose value is a
// TextSizeSpec) and reads composition locals through NodeLocals.
package unnamed;

public abstract class StyledNode extends ModifierChainNode {
    public Wrapper style = new Wrapper(new TextSizeSpec(ColorUtils.UNSPECIFIED));
}
