// Stand-in for the composable AnimatedContent keeps for one content key (Layouts.renderAnimatedContent)
// under the name SnapshotEffect: while its state is the one shown or the one aimed at, it composes the
// content with that state (content(scope, state)); once it is neither, it composes nothing and, after
// the pass, takes its state out of the list of contents on screen (transitions here settle at once, so
// an exiting content is gone as soon as it is left).
package unnamed;

public final class SnapshotEffect implements BinaryFunction {
    public final Object state;
    public final ContentTransition transition;
    public final PendingSelection pending;
    public final kotlin.jvm.functions.Function1 transitionSpec;
    public final SourceHolder scope;
    public final Clock visible;
    public final Dispatcher content;

    public SnapshotEffect(Object state, ContentTransition transition, PendingSelection pending, kotlin.jvm.functions.Function1 transitionSpec, SourceHolder scope,
            Clock visible, Dispatcher content) {
        this.state = state;
        this.transition = transition;
        this.pending = pending;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object current = transition.transitionState.getCurrent();
        Object target = transition.targetState.getValue();
        if (ColorUtils.areEqual(state, current) || ColorUtils.areEqual(state, target)) {
            content.invoke(scope, state, composer, 0);
        } else {
            Runnable leave = () -> {
                Object now = transition.transitionState.getCurrent();
                if (!ColorUtils.areEqual(state, now) && !ColorUtils.areEqual(state, transition.targetState.getValue())) {
                    visible.remove(state);
                }
            };
            ComposeEffects.sideEffect(leave, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
