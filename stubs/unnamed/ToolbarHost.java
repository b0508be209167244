// Stand-in under the name ToolbarHost for two things the text code calls by it. The text toolbar a
// selection shows its menu through (run: show the menu for request, a suspend call with its
// continuation; SelectionActionMode is one). And, where a text field reads owner and toolbar off
// it, the text input session: owner is the input service whose active session it is, toolbar the
// platform input service the session's layout goes to (there is one of each in the window).
package unnamed;

public interface ToolbarHost {
    ToolbarOwner owner = new ToolbarOwner();
    ToolbarTarget toolbar = new ToolbarTarget();

    Object run(ToolbarRequest request, ContinuationHandle continuation);
}
