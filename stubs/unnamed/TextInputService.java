// Stand-in for Compose UI's TextInputService: starts a keyboard session for a text field with its
// IME options (the keyboard manager of the host view shows), and stops it (the keyboard hides).
// Only one session is current at a time.
package unnamed;

public class TextInputService {
    public final ObjectHolder manager;
    public Object currentSession;

    public TextInputService(ObjectHolder manager) {
        this.manager = manager;
    }

    /** Starts input for the state; the result is the session token kept by the state. */
    public Object startInput(LegacyTextFieldState state, ImeOptions options, KeyboardActionRunner actions) {
        Object session = new Object[] {state, options, actions};
        currentSession = session;
        manager.restartInput();
        manager.showSoftInput();
        return session;
    }

    public void stopInput(Object session) {
        if (currentSession == session) {
            currentSession = null;
            manager.hideSoftInput();
        }
    }
}
