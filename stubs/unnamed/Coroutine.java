// Stand-in for kotlin.coroutines.CoroutineContext under the name Coroutine: it is that interface.
package unnamed;

public interface Coroutine extends kotlin.coroutines.CoroutineContext {
}
