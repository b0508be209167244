// Stand-in for the coroutine dispatcher that a Room transaction's coroutines run on under the name
// ContextDispatcher: a coroutine context to switch into.
package unnamed;

public interface ContextDispatcher extends kotlin.coroutines.CoroutineContext {
}
