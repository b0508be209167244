// Stand-in for kotlinx.coroutines.CoroutineScope under the name CoroutineScope: it is that
// interface.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
