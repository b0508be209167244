package unnamed;

/**
 * How long DelayedUpdater waits before it hands the target on. The first commit gives no figure;
 * the platform's tap timeout is taken.
 */
public final class UpdateDelay {
    private UpdateDelay() {
    }

    public static final long millis = android.view.ViewConfiguration.getTapTimeout();
}
