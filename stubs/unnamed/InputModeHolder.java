// Stand-in for Compose UI's WindowInfo implementation under the name InputModeHolder: whether the
// window has focus (isEnabled), which the floating text toolbar needs to show.
package unnamed;

public class InputModeHolder implements InputModeSource {
    public boolean windowFocused;

    public InputModeHolder(boolean windowFocused) {
        this.windowFocused = windowFocused;
    }

    public boolean isEnabled() {
        return windowFocused;
    }
}
