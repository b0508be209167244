// Stand-in for a disposable change manager under the name DisposableManager: listeners (channels)
// are told of each change; dispose releases it.
package unnamed;

public interface DisposableManager {
    void addListener(Object listener);

    void removeListener(Object listener);

    void dispose();
}
