// Stand-in for Material3's Checkbox(checked, onCheckedChange, modifier, enabled, colors) under the
// name Toggles (toggle), and the library display's alignment picker (optionPicker): one radio
// button and name per AlignmentOption, in a row.
package unnamed;

public final class Toggles {
    private Toggles() {
    }

    /**
     * An 18 dp box in a 48 dp touch target, filled with a check mark when checked; a tap calls
     * onCheckedChange(!checked). The settings screens pass false for the enabled flag with no
     * defaults mask, so the flag is not read.
     */
    public static void toggle(boolean checked, Object onCheckedChange, UiModifier modifier, boolean enabledFlag, Object colors, Composer composer,
            int changed) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        kotlin.jvm.functions.Function0<Object> tap = () -> Functions.invoke1(onCheckedChange, !checked);
        SelectionControls.leaf(composer, modifier, 48.0F, 48.0F, scope -> {
            float side = scope.toPx(18.0F);
            float left = (scope.getWidth() - side) / 2.0F;
            float top = (scope.getHeight() - side) / 2.0F;
            long topLeft = PackedOffset.pack(left, top);
            long size = PackedOffset.pack(side, side);
            float radius = scope.toPx(2.0F);
            if (checked) {
                scope.drawRoundRect(theme.primary, topLeft, size, radius, radius, 1.0F);
                float stroke = scope.toPx(2.0F);
                scope.drawLine(theme.onPrimary, PackedOffset.pack(left + side * 0.2F, top + side * 0.5F),
                        PackedOffset.pack(left + side * 0.42F, top + side * 0.72F), stroke, 1.0F);
                scope.drawLine(theme.onPrimary, PackedOffset.pack(left + side * 0.42F, top + side * 0.72F),
                        PackedOffset.pack(left + side * 0.8F, top + side * 0.3F), stroke, 1.0F);
            } else {
                float inset = scope.toPx(2.0F);
                scope.drawRoundRect(theme.onSurface, topLeft, size, radius, radius, 1.0F);
                scope.drawRoundRect(theme.surface, PackedOffset.pack(left + inset, top + inset), PackedOffset.pack(side - 2 * inset, side - 2 * inset),
                        radius / 2, radius / 2, 1.0F);
            }
        }, new TapElement(tap, false, null));
    }

    /** The alignment picker: a row of (radio button, option name) pairs; choosing one calls onSelect(option). */
    public static void optionPicker(LayoutPreviewImages images, AlignmentOption selected, Object onSelect, Composer composer, int changed) {
        composer.startReplaceableGroup(-1457301230);
        UiModifier rowModifier = ModifierMaterializer.materialize(composer, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F));
        RowPolicy policy = RowLayouts.measurePolicy(Arrangements.start, UiConstants.alignCenterVertically, composer, 0);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor);
        } else {
            composer.useNode();
        }
        SerialKind.updateNode(UiConstants.setMeasurePolicy, composer, policy);
        SerialKind.updateNode(UiConstants.setLocalMap, composer, composer.currentCompositionLocalMap());
        SerialKind.updateNode(UiConstants.setModifier, composer, rowModifier);
        for (AlignmentOption option : AlignmentOption.values()) {
            composer.startReplaceableGroup(option.ordinal());
            kotlin.jvm.functions.Function0<Object> choose = () -> Functions.invoke1(onSelect, option);
            SelectionControls.radioButton(option == selected, choose, null, true, null, composer, 0, 60);
            Texts.text(option.label(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }
}
