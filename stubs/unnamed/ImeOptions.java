// Stand-in for Compose text's ImeOptions: single line or not, the IME action (EditorInfo
// IME_ACTION_*) and the input type (InputType class and flags) the keyboard is opened with.
package unnamed;

public class ImeOptions {
    public final boolean singleLine;
    public final int imeAction;
    public final int inputType;

    public ImeOptions(boolean singleLine, int imeAction, int inputType) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.inputType = inputType;
    }
}
