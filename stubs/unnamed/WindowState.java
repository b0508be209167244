// Stand-in for the window state that ComposeUtils2.updateWindowState compares (old and new): the
// window flags and soft-input mode a window shows with.
package unnamed;

public class WindowState {
    public int flags;
    public int softInputMode;
}
