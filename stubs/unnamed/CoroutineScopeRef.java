// Stand-in for kotlinx.coroutines.CoroutineScope under the name CoroutineScopeRef: it is that interface.
package unnamed;

public interface CoroutineScopeRef extends kotlinx.coroutines.CoroutineScope {
}
