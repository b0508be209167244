// Stand-in for kotlinx.coroutines' CoroutineScope (the receiver of a launched block) under the name ScopeHandle.
package unnamed;

public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
