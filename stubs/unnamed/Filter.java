// Stand-in for kotlinx.coroutines.CoroutineScope under the name Filter (the scope suspend lambdas
// and launches receive): it is that interface, through CoroutineScopeHandle.
package unnamed;

public interface Filter extends CoroutineScopeHandle {
}
