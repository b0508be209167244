// Stand-in for a slot a sender holds (a semaphore-like permit); its cancellation handler
// (LambdaFunction kind 7) gives the permit back.
package unnamed;

public class SendSlot {
    public final java.util.concurrent.Semaphore permits;

    public SendSlot(java.util.concurrent.Semaphore permits) {
        this.permits = permits;
    }

    public void release() {
        permits.release();
    }
}
