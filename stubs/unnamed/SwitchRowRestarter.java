// Stand-in for the restart lambda of ComposeUtils.SwitchRow (material3's DropdownMenu) under the name
// SwitchRowRestarter: recomposing its scope calls SwitchRow again with the same arguments.
package unnamed;

public final class SwitchRowRestarter implements SuspendBiFunction {
    final boolean expanded;
    final Computable onDismissRequest;
    final Flow modifier;
    final long offset;
    final Brush scrollState;
    final WindowFlags properties;
    final Shape shape;
    final long containerColor;
    final float elevation;
    final Dispatcher content;
    final int changed;

    public SwitchRowRestarter(boolean expanded, Computable onDismissRequest, Flow modifier, long offset, Brush scrollState, WindowFlags properties,
            Shape shape, long containerColor, float elevation, Dispatcher content, int changed) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.SwitchRow(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, elevation, content,
                (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
