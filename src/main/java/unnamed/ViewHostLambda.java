package unnamed;

/** The DisposableEffect block of a remembered ViewHost (kind 3): the host is released when the effect is disposed. */
public final class ViewHostLambda implements kotlin.jvm.functions.Function1 {
    public final ViewHost host;
    public final int kind;

    public ViewHostLambda(ViewHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (kotlinx.coroutines.DisposableHandle) host::release;
    }
}
