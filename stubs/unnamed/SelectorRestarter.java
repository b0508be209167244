// The restart block of GraphicsUtils.markStyleSelector under the name SelectorRestarter: re-runs it with the caller's flags.
package unnamed;

public final class SelectorRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final OptionImages images;
    private final MarkStyle style;
    private final Callback onSelect;
    private final int changed;
    private final int kind;

    public SelectorRestarter(OptionImages images, MarkStyle style, Callback onSelect, int changed, int kind) {
        this.images = images;
        this.style = style;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        GraphicsUtils.markStyleSelector(images, style, onSelect, (ComposerState) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
