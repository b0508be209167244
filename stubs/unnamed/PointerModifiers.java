// Stand-in for Compose UI's Modifier.pointerInput(key, handler) under the name PointerModifiers.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    /** The handler runs on this node's pointer events; a new key restarts it. */
    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, (kotlin.jvm.functions.Function2) handler));
    }
}
