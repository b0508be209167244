package unnamed;

/**
 * A navigate button's click (NavigateButtonContent): launched in the screen's coroutine scope,
 * kind 1 goes back one screen, kind 2 goes back to the first screen of the back stack.
 */
public final class NavigateAction implements Computable {
    public final Filter scope;
    public final Navigator navigator;
    public final int kind;

    public NavigateAction(Filter scope, Navigator navigator, int kind) {
        this.scope = scope;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (receiver, continuation) -> {
                    navigate();
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }

    /** Back one screen (kind 1), or back until only the first screen is left (kind 2). */
    public void navigate() {
        if (kind == 1) {
            navigator.popBackStack();
        } else {
            while (navigator.getPreviousBackStackEntry() != null) {
                navigator.popBackStack();
            }
        }
    }
}
