// Stand-in for Compose UI's PointerKeyboardModifiers: the meta state of a pointer event.
package unnamed;

import android.view.KeyEvent;

public final class KeyModifiers {
    public final int metaState;

    public KeyModifiers(int metaState) {
        this.metaState = metaState;
    }

    public boolean isCtrlPressed() {
        return (metaState & KeyEvent.META_CTRL_ON) != 0;
    }

    public boolean isShiftPressed() {
        return (metaState & KeyEvent.META_SHIFT_ON) != 0;
    }

    public boolean isAltPressed() {
        return (metaState & KeyEvent.META_ALT_ON) != 0;
    }

    public boolean isMetaPressed() {
        return (metaState & KeyEvent.META_META_ON) != 0;
    }
}
