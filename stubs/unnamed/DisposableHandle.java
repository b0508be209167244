// Stand-in for kotlinx.coroutines.DisposableHandle whose dispose is named completeNode: it is that
// interface (dispose calls completeNode).
package unnamed;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
    void completeNode();

    @Override
    default void dispose() {
        completeNode();
    }
}
