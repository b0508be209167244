// Stand-in for R8-merged disposal lambdas (DisposableEffectResult.dispose, as a
// Function0): kind 7 takes the holder out of its registry, kind 9 detaches the listener
// from the view.
package unnamed;

public final class DisposableEffectDisposal implements kotlin.jvm.functions.Function0, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableEffectDisposal(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((EffectHolderRegistry) first).a((EffectHolder) second);
        } else {
            ((ViewAttachListener) first).detachFrom((android.view.View) second);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }

    /** DisposableEffectResult.dispose. */
    public void dispose() {
        invoke();
    }
}
