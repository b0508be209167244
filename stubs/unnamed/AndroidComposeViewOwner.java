// Stand-in for Compose UI's AndroidComposeView as an owner: the view
// that hosts a composition, with its rect manager (ComposeHostView is one).
package unnamed;

public interface AndroidComposeViewOwner extends ViewOwner {
    Positioned getRectManager();
}
