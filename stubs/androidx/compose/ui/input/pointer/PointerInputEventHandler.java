// Stand-in for Compose UI's PointerInputEventHandler: the suspend block of Modifier.pointerInput,
// invoked as (pointer scope, continuation).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object pointerScope, Object continuation);
}
