// Stand-in for Compose foundation's LegacyTextFieldState (the state of a BasicTextField on a
// TextFieldValue): its text delegate (style, density, font resolver), whether it has focus, and the
// running input session with the service that started it.
package unnamed;

public class LegacyTextFieldState {
    /** The text's style, density and font resolver (Compose's TextDelegate). */
    public static class TextDelegate {
        public Object style;
        public Object density;
        public Object fontFamilyResolver;

        public TextDelegate(Object style, Object density, Object fontFamilyResolver) {
            this.style = style;
            this.density = density;
            this.fontFamilyResolver = fontFamilyResolver;
        }
    }

    public TextDelegate textDelegate;
    public boolean hasFocus;
    public Object inputSession;
    public TextInputService inputService;

    public LegacyTextFieldState(TextDelegate textDelegate) {
        this.textDelegate = textDelegate;
    }
}
