// Stand-in for the Compose runtime's SnapshotMutableStateImpl(value, policy) under the name
// SnapshotState: a mutable state whose equal writes are dropped unless the policy is NEVER_EQUAL.
package unnamed;

public class SnapshotState extends SnapshotMutableState {
    public final Policies policy;

    public SnapshotState(Object value, Policies policy) {
        super(value, policy == Policies.NEVER_EQUAL);
        this.policy = policy;
    }
}
