// Stand-in for the pager modifier the comic reader passes under the name SelectionDefaults.DEFAULT:
// Modifier.fillMaxSize(), so the pager takes the whole screen.
package unnamed;

public final class SelectionDefaults {
    public static final UiModifier DEFAULT = SizeModifiers.fillMaxSize(BaseModifier.INSTANCE);

    private SelectionDefaults() {
    }
}
