// Stand-in for kotlin.coroutines.CoroutineContext under the name TaskContext, as the context an
// onCancellation handler is given (unread by the handlers).
package unnamed;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
