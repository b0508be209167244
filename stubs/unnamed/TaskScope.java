// Stand-in for kotlinx.coroutines.CoroutineScope under the name TaskScope: it is that interface.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
