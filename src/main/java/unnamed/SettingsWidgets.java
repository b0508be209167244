package unnamed;

/**
 * The settings and library widgets ReaderUtils2 builds on: a section shown only while visible, and
 * a library item that can be selected.
 */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** Composes content (with the composer and 0 flags) while visible; nothing otherwise. */
    public static void visibleContent(boolean visible, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(visible ? 1 : 0);
        if (visible) {
            Functions.invoke2(content, composer, 0);
        }
        composer.end(false);
    }

    /**
     * A library item: a box with modifier holding content, told whether the item of this key is
     * selected and on the highlight colour (the scheme's surfaceContainerHighest) while it is; on an enabled item a long press selects it
     * and, in selection mode, a tap selects or deselects it.
     */
    public static void selectableContent(SelectionState selection, Object key, UiModifier modifier, boolean enabled, boolean selecting,
            ItemContent content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1205417372);
        boolean selected = selection.isSelected((Long) key);
        UiModifier m = modifier == null ? BaseModifier.INSTANCE : modifier;
        if (selected) {
            m = UiHelpers.background(m, ((ThemeColors) composer.consume(ThemeLocals.localColors)).surfaceTone, Arrangements.rectangleShape);
        }
        if (enabled) {
            KeyFunction toggle = new KeyFunction() {
                @Override
                public Object apply(Object position) {
                    selection.toggle((Long) key);
                    return kotlin.Unit.INSTANCE;
                }
            };
            m = m.then(selecting ? new PrimaryTapElement(toggle) : new LongPressElement(toggle));
        }
        UiModifier materialized = ModifierMaterializer.materialize(composer, m);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor);
        } else {
            composer.useNode();
        }
        SerialKind.updateNode(UiConstants.setMeasurePolicy, composer, BoxLayouts.measurePolicy(new BiasAlign(-1.0F, -1.0F), false));
        SerialKind.updateNode(UiConstants.setLocalMap, composer, composer.currentCompositionLocalMap());
        SerialKind.updateNode(UiConstants.setModifier, composer, materialized);
        content.content(selected, composer, 0);
        composer.end(true);
        composer.end(false);
    }
}
