// Stand-in for the receiver that SuspendSupportFrame's suspend function (SuspendSupport.resume)
// reports to, under the name ContinuationTarget (no members are called on it).
package unnamed;

public interface ContinuationTarget {
}
