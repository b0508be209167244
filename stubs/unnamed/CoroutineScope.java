// Stand-in for kotlinx.coroutines.CoroutineScope under the name CoroutineScope (see
// CoroutineScopeRef): it is that interface.
package unnamed;

public interface CoroutineScope extends CoroutineScopeRef {
}
