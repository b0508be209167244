// Stand-in for Compose foundation's clickable made with an indication node factory and no
// interaction source (see ClickableModifier).
package unnamed;

public final class ClickableNode extends ClickableModifier {
    public ClickableNode(DraggableState indication, boolean enabled, String onClickLabel, SemanticsProps role, Computable onClick) {
        super(null, indication, false, enabled, onClickLabel, role, onClick);
    }
}
