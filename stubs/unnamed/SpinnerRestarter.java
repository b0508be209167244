// Stand-in for the restart lambda of ComposeUtils.Spinner (material3's DropdownMenuItem) under the
// name SpinnerRestarter: recomposing its scope calls Spinner again with the same arguments.
package unnamed;

public final class SpinnerRestarter implements SuspendBiFunction {
    final Dispatcher text;
    final Computable onClick;
    final Flow modifier;
    final boolean enabled;
    final StyleColors colors;
    final ColorPalette contentPadding;
    final int changed;

    public SpinnerRestarter(Dispatcher text, Computable onClick, Flow modifier, boolean enabled, StyleColors colors, ColorPalette contentPadding,
            int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.Spinner(text, onClick, modifier, enabled, colors, contentPadding, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
