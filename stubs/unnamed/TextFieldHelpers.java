// Stand-in for Compose foundation's text-field focus helpers (TextFieldDelegate.onFocus/onBlur):
// focus starts a keyboard session for the state, blur stops it.
package unnamed;

public final class TextFieldHelpers {
    private TextFieldHelpers() {
    }

    public static void onFocus(LegacyTextFieldState state, TextInputService service, ImeOptions options, KeyboardActionRunner actions) {
        state.hasFocus = true;
        if (service != null) {
            state.inputService = service;
            state.inputSession = service.startInput(state, options, actions);
        }
    }

    public static void onBlur(LegacyTextFieldState state) {
        if (state == null) {
            return;
        }
        state.hasFocus = false;
        Object session = state.inputSession;
        if (session != null && state.inputService != null) {
            state.inputService.stopInput(session);
        }
        state.inputSession = null;
    }
}
