// Stand-in for material3's Tab(selected, onClick, modifier, enabled, content, selectedContentColor,
// unselectedContentColor) under the name ComposableContent.render: a column, centred
// horizontally, that calls onClick when tapped while enabled and holds the tab's content. The
// content colours are passed on to nothing: this build has no LocalContentColor.
package unnamed;

public final class ComposableContent {
    private ComposableContent() {
    }

    /*
     * Under the same name, the comic reader's pager page (Layouts.provideViewModelContent): it draws
     * the comic pages of the pager page it is given with the comic's page composable, one page, or
     * two side by side in spread layout (see FolderOwner.comicPage).
     */
    public FolderOwner comic;
    public FolderState screenState;
    public Filter scope;
    public TextLayoutResultHolder pagerState;

    public ComposableContent(FolderOwner comic, FolderState screenState, Filter scope, TextLayoutResultHolder pagerState) {
        this.comic = comic;
        this.screenState = screenState;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    /** The pager page content: (pager scope, pager page, composer, changed flags). */
    public Object invoke(Object pagerScope, Object pagerPage, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int first = comic.comicPage(((Number) pagerPage).intValue());
        int shown = comic.pageMode == PageMode.SPREAD ? 2 : 1;
        for (int page = first; page < first + shown && page < comic.pageCount; page++) {
            comic.content.invoke(page, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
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
