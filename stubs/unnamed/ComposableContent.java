// Stand-in for material3's Tab(selected, onClick, modifier, enabled, content, selectedContentColor,
// unselectedContentColor) under the name ComposableContent.render: a column, centred
// horizontally, that calls onClick when tapped while enabled and holds the tab's content. The
// content colours are passed on to nothing: this build has no LocalContentColor.
package unnamed;

public final class ComposableContent {
    private ComposableContent() {
    }

    public static void render(boolean selected, Computable onClick, Flow modifier, boolean enabled, SuspendBiFunction content,
                              long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        composer.startRestartGroup(-350627181);
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        UiModifier tabModifier = Clickables.clickable(base, null, null, enabled, null, null,
                (kotlin.jvm.functions.Function0<Object>) onClick::compute, 0);
        ColumnPolicy policy = ColumnLayout.measurePolicy(ComposeKit.TOP_ARRANGEMENT, LayoutDefaultsBase.columnAlignment, composer, 6);
        int hash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocals();
        UiModifier materialized = LayoutSupport.materializeModifier(composer, tabModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeTypes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaultsBase.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(LayoutDefaultsBase.SET_LOCALS, composer, locals);
        NodeUpdater.set(LayoutDefaultsBase.SET_COMPOSITE_KEY, composer, hash);
        NodeUpdater.applyKeyHash(composer);
        NodeUpdater.set(LayoutDefaultsBase.SET_MODIFIER, composer, materialized);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ApplyChangesLambda(selected, onClick, modifier, enabled, content,
                    selectedContentColor, unselectedContentColor, changed);
        }
    }
}
