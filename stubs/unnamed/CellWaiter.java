// Stand-in for a waiter queued on a StateCell (kotlinx's Mutex owner waiting for the lock); the
// cancellation handler built for it (LambdaFunction kind 5) releases the cell.
package unnamed;

public class CellWaiter {
}
