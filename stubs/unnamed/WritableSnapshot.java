// Stand-in for Compose runtime's MutableSnapshot under the name WritableSnapshot: a snapshot that
// may be written to; this build's state has no isolation, so it only carries the observers.
package unnamed;

public class WritableSnapshot extends Snapshot {
    public KeyFunction readObserver;
    public KeyFunction writeObserver;

    public WritableSnapshot(KeyFunction readObserver, KeyFunction writeObserver) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public ValueFunction readObserver() {
        KeyFunction observer = readObserver;
        return observer == null ? null : observer::invoke;
    }
}
