// Stand-in for Compose UI's Key values under the name KeyCodes: a key is the Android key code
// shifted into the high 32 bits (as SharedHelpers.getKey gives it).
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final int DEFAULT_MASK = 0;
    public static final long NAV_TAB = key(KeyEvent.KEYCODE_TAB);
    public static final long NAV_UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long NAV_DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long NAV_PAGE = key(KeyEvent.KEYCODE_PAGE_DOWN);

    private KeyCodes() {
    }

    public static long key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
