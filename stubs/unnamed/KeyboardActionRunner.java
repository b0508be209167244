// Stand-in for Compose foundation's KeyboardActionRunner: runs the text field's action for an IME
// action (EditorInfo IME_ACTION_*).
package unnamed;

public interface KeyboardActionRunner {
    void runAction(int imeAction);
}
