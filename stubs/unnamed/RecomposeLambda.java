// Stand-in for the restart lambda of CommonUtilsKt.renderTile (the alert dialog) under the name
// RecomposeLambda: composes it again with the same arguments.
package unnamed;

public final class RecomposeLambda implements BinaryFunction {
    final Computable onDismissRequest;
    final CellRenderer confirmButton;
    final ViewModifier modifier;
    final ClickHandler dismissButton;
    final ClickHandler title;
    final ClickHandler text;
    final ShapeSpec shape;
    final long containerColor;
    final long iconColor;
    final long titleColor;
    final long textColor;
    final InheritMarker properties;
    final int changed;

    public RecomposeLambda(Computable onDismissRequest, CellRenderer confirmButton, ViewModifier modifier, ClickHandler dismissButton,
            ClickHandler title, ClickHandler text, ShapeSpec shape, long containerColor, long iconColor, long titleColor, long textColor,
            InheritMarker properties, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtilsKt.renderTile(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
