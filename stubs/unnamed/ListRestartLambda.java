// Stand-in for the restart block of MathUtils.composeButtonRow under the name ListRestartLambda:
// composes the list again with the same arguments and bit 0 of the changed flags set.
package unnamed;

/**
 * Holds every argument of one composeButtonRow call so the composer can run it again; invoke
 * ignores its flags argument and returns Unit.
 */
public final class ListRestartLambda implements SuspendBiFunction {
    final ItemSource source;
    final UiModifier modifier;
    final ListState state;
    final ContentPadding padding;
    final ArrangementSpec arrangement;
    final AlignmentSpec alignment;
    final FlingHandler fling;
    final boolean userScrollEnabled;
    final OverscrollHandler overscroll;
    final ContentBlock content;
    final int changed;
    final int defaults;

    public ListRestartLambda(ItemSource source, UiModifier modifier, ListState state, ContentPadding padding, ArrangementSpec arrangement, AlignmentSpec alignment,
            FlingHandler fling, boolean userScrollEnabled, OverscrollHandler overscroll, ContentBlock content, int changed, int defaults) {
        this.source = source;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MathUtils.composeButtonRow(source, modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, overscroll, content, (UiComposer) composer,
                changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
