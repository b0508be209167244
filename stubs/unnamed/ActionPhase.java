// Stand-in for Compose animation's EnterExitState under the name ActionPhase.
package unnamed;

public enum ActionPhase {
    PreEnter,
    Visible,
    PostExit
}
