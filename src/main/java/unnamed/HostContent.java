/*
 * Runs as a composable lambda: unless the composer lets it skip, it opens a box node and invokes
 * content before the state's current composable, so the latter is emitted second and drawn above
 * it.
 */
package unnamed;

/**
 * The body of ReaderUtils.viewHostContent (kind 2): a box with the modifier holding the content,
 * and over it what the host shows now (hostState's composable, when there is one).
 */
public final class HostContent implements SuspendBiFunction {
    public final UiModifier modifier;
    public final MutableStateRef hostState;
    public final ComposableBlock content;
    public final int kind;

    public HostContent(UiModifier modifier, MutableStateRef hostState, ComposableBlock content, int kind) {
        this.modifier = modifier;
        this.hostState = hostState;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The composer decides from bit 0 of changed, and from whether the low two bits equal 2,
        // whether this block must run; if not, the whole group is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ListComposables.startNode(composer, BoxLayout.measurePolicy(LayoutDefaultsBase.TOP_START, false), modifier);
        Functions.invoke2(content, composer, 0);
        Object shown = hostState.getValue();
        if (shown != null) {
            // Each branch of the null check has its own group key, so the shown composable's slots
            // are kept apart from the empty branch.
            composer.startReplaceGroup(1480541236);
            Functions.invoke2(shown, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1480546105);
            composer.end(false);
        }
        // Closes the box node opened by startNode; end(false) closes the replace groups.
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
