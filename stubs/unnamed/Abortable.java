// Stand-in for a cancel handle (kotlinx.coroutines' DisposableHandle-like "cancel" callback) under
// the name Abortable.
package unnamed;

public interface Abortable {
    void cancel();
}
