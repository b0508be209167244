// Stand-in for the continuation a shared-flow collector waits in for the next value (kotlinx's
// SharedFlowSlot.cont): it is a Continuation2.
package unnamed;

public interface Waiter extends Continuation2 {
}
