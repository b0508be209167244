// Stand-in for Compose UI's PointerInputEventHandler wrapper under the name ScrollCallbackWrapper:
// the suspend block (pointer scope, continuation) a pointer input node runs.
package unnamed;

public final class ScrollCallbackWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SuspendBiFunction handler;

    public ScrollCallbackWrapper(SuspendBiFunction handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        return handler.invoke(pointerScope, continuation);
    }
}
