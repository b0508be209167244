package unnamed;

import dev.tulis.readbear.R;

import java.io.File;

/**
 * The export screen and the main section as ContentLambda2 shows them: each shows what its caller
 * passes and runs the caller's action.
 */
public final class AppScreens {
    private AppScreens() {
    }

    /**
     * The export screen: a column with the title, the target file's path and a "Confirm" button that
     * runs done.
     */
    public static void exportScreen(String title, ExportOptions options, File file, Computable done, Composer composer, int changed) {
        composer.startReplaceableGroup(-1175392850);
        startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
        Texts.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        Texts.text(file.getPath(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        textButton(done, new StringLabel(R.string.confirm), composer);
        composer.end(true);
        composer.end(false);
    }

    /** The main section: a box with the caller's modifier holding a "Menu" button that runs onMenu. */
    public static void showMainSection(Computable onMenu, Flow modifier, SectionState state, SectionConfig config, Composer composer, int changed) {
        composer.startReplaceableGroup(1960250937);
        startBox(modifier == null ? BaseModifier.INSTANCE : modifier, composer);
        textButton(onMenu, new StringLabel(R.string.menu), composer);
        composer.end(true);
        composer.end(false);
    }

    /** Starts a box node (children stacked at the top start) with the modifier; the caller ends it with end(true). */
    static void startBox(UiModifier modifier, Composer composer) {
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        int hash = Long.hashCode(composer.compoundKeyHash);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeTypes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaultsBase.SET_MEASURE_POLICY, composer, new BoxPolicy(LayoutDefaultsBase.TOP_START, false));
        NodeUpdater.set(LayoutDefaultsBase.SET_LOCALS, composer, composer.currentLocals());
        NodeUpdater.set(LayoutDefaultsBase.SET_COMPOSITE_KEY, composer, hash);
        NodeUpdater.set(LayoutDefaultsBase.SET_MODIFIER, composer, materialized);
    }

    /** Starts a column node (top to bottom, start-aligned) with the modifier; the caller ends it with end(true). */
    static void startColumn(UiModifier modifier, Composer composer) {
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
        int hash = Long.hashCode(composer.compoundKeyHash);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeTypes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaultsBase.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(LayoutDefaultsBase.SET_LOCALS, composer, composer.currentLocals());
        NodeUpdater.set(LayoutDefaultsBase.SET_COMPOSITE_KEY, composer, hash);
        NodeUpdater.set(LayoutDefaultsBase.SET_MODIFIER, composer, materialized);
    }

    /** A text button (no container, 12 x 8 dp padding, at least 58 x 40 dp) running onClick. */
    static void textButton(Computable onClick, Object content, Composer composer) {
        Buttons.button((Callback0) onClick::compute, null, true, 58.0F, 40.0F, new CornerShape(20.0F), 0L, 12.0F, 8.0F, content, false, composer);
    }
}
