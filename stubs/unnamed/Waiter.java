// Stand-in for the continuation a shared-flow collector waits in for the next value (kotlinx's
// SharedFlowSlot.cont): it is a KotlinContinuation.
package unnamed;

public interface Waiter extends KotlinContinuation {
}
