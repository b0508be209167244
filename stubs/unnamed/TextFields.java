// Stand-in for Compose foundation's BasicTextField(value, onValueChange, modifier, ...,
// keyboardActions = onDone, singleLine = true) under the name TextFields: a node that shows the
// value and edits it through the key events offered to it (android.view.KeyEvent, key down):
// a printable key appends its character, Delete removes the last one, Enter calls onDone; a tap on
// it calls onFocus. Each edit passes the new text to onValueChange.
package unnamed;

import android.view.KeyEvent;

public final class TextFields {
    private TextFields() {
    }

    /** The text after one key-down event, or null when the key does not edit it. */
    public static String edit(String value, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return null;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            return value.isEmpty() ? value : value.substring(0, value.offsetByCodePoints(value.length(), -1));
        }
        int ch = event.getUnicodeChar();
        if (ch > 0 && !Character.isISOControl(ch)) {
            return value + new String(Character.toChars(ch));
        }
        return null;
    }

    public static void basicTextField(final String value, final kotlin.jvm.functions.Function1 onValueChange, UiModifier modifier, final kotlin.jvm.functions.Function0 onDone,
            final kotlin.jvm.functions.Function0 onFocus, long textColor, Composer composer) {
        kotlin.jvm.functions.Function1 onKey = event -> {
            if (!(event instanceof KeyEvent)) {
                return Boolean.FALSE;
            }
            KeyEvent key = (KeyEvent) event;
            if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (key.getAction() == KeyEvent.ACTION_UP && onDone != null) {
                    onDone.invoke();
                }
                return Boolean.TRUE;
            }
            String edited = edit(value, key);
            if (edited == null) {
                return Boolean.FALSE;
            }
            onValueChange.invoke(edited);
            return Boolean.TRUE;
        };
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        UiModifier field = base.then(new KeyInputElement(onKey, null));
        if (onFocus != null) {
            field = Clickables.clickable(field, null, null, true, null, null, onFocus, 0);
        }
        TextComposables.text(value, field, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }
}
