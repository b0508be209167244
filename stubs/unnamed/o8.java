// Stand-in for Compose UI's AndroidComposeView as an owner under its obfuscated name o8: the view
// that hosts a composition, with its rect manager (ComposeHostView is one).
package unnamed;

public interface o8 extends ViewOwner {
    Positioned getRectManager();
}
