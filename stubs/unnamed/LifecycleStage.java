// Stand-in for lifecycle's Lifecycle.State under the name LifecycleStage: the name joined to
// LifecycleState (which implements it), with its states as constants (like LifecycleStateRef).
package unnamed;

public interface LifecycleStage extends LifecycleStateRef, Comparable<LifecycleState> {
}
