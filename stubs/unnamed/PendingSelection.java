// Stand-in for the record Layouts' AnimatedContent keeps while a new target is pending (the scope,
// the state shown now and the target), under the name PendingSelection; the remembered handler
// (ContentDefaults.DEFAULT_PENDING_HANDLER) is asked about it.
package unnamed;

public final class PendingSelection {
    public final SourceHolder scope;
    public final Object initialState;
    public final Object targetState;

    public PendingSelection(SourceHolder scope, Object initialState, Object targetState) {
        this.scope = scope;
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
