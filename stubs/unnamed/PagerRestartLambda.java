// Stand-in for the restart block of MathUtils.composeBoxWithTransition under the name
// PagerRestartLambda: composes the pager again with the same arguments and bit 0 of both changed
// flags set.
package unnamed;

public final class PagerRestartLambda implements SuspendBiFunction {
    final UiModifier modifier;
    final PageState state;
    final ContentPadding contentPadding;
    final PageFlingSpec flingSpec;
    final boolean userScrollEnabled;
    final OverscrollHandler overscroll;
    final SpecHolder pageSize;
    final ModifierEffect effect;
    final SnapPosition layoutSpec;
    final SpecHolder key;
    final PageContent content;
    final int changed;
    final int changed1;

    public PagerRestartLambda(UiModifier modifier, PageState state, ContentPadding contentPadding, PageFlingSpec flingSpec, boolean userScrollEnabled,
            OverscrollHandler overscroll, SpecHolder pageSize, ModifierEffect effect, SnapPosition layoutSpec, SpecHolder key, PageContent content, int changed,
            int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingSpec = flingSpec;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.pageSize = pageSize;
        this.effect = effect;
        this.layoutSpec = layoutSpec;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MathUtils.composeBoxWithTransition(modifier, state, contentPadding, flingSpec, userScrollEnabled, overscroll, pageSize, effect, layoutSpec, key, content,
                (UiComposer) composer, changed | 1, changed1 | 1);
        return kotlin.Unit.INSTANCE;
    }
}
