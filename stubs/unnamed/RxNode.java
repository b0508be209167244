// Stand-in for Compose foundation's consumed-window-insets node (made by RxNodeElement): it holds the
// insets its element consumes (source), the modifier-local key under which consumed insets pass down
// (type), the insets already consumed by its ancestors (parentSource: none where no ancestor
// provides them) and the insets it passes on (measurePolicy: source less parentSource once updated).
// Its content is measured unchanged.
package unnamed;

public final class RxNode extends LayoutStateHolder {
    public SourceKey source;
    public ProvidableModifierLocal type;
    public SourceKey measurePolicy;
    public SourceKey parentSource = new FixedInsets(0, 0, 0, 0);
}
