package unnamed;

/**
 * The settings and library widgets ReaderUtils2 builds on: a section shown only while visible, and
 * a library item that can be highlighted.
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
     * A library item: a box with modifier holding content, shown as selected while key is the
     * highlighted item; outside selection mode, a tap on an enabled item highlights it.
     */
    public static void selectableContent(SelectionState selection, Object key, UiModifier modifier, boolean enabled, boolean selecting,
            ItemContent content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1205417372);
        boolean selected = key != null && key.equals(selection.selectedKey.getValue());
        UiModifier m = modifier == null ? BaseModifier.INSTANCE : modifier;
        if (selected) {
            m = UiHelpers.background(m, Palette.surface, Arrangements.rectangleShape);
        }
        if (enabled && !selecting) {
            m = m.then(new TapElement((kotlin.jvm.functions.Function0<Object>) () -> {
                selection.selectedKey.setValue(key);
                return kotlin.Unit.INSTANCE;
            }, false, null));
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
