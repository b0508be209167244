// Stand-in for Compose UI's ComposeUiNode companion object under the name ComposeNodes (its
// setters are in ComposeUiNodeCompanion and UiDefaults).
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes INSTANCE = new ComposeNodes();

    private ComposeNodes() {
    }
}
