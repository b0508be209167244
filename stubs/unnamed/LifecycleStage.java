// Stand-in for lifecycle's Lifecycle.State under the name LifecycleStage: the name joined to
// LifecycleState (which implements it), with its states as constants (like ep1).
package unnamed;

public interface LifecycleStage extends ep1, Comparable<LifecycleState> {
}
