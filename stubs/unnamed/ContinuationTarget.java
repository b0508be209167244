// Stand-in for the receiver that ContinuationState2's suspend function (SuspendSupport.resume)
// reports to, under the name ContinuationTarget (no members are called on it).
package unnamed;

public interface ContinuationTarget {
}
