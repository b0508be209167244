package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext under the short name CoroutineContextHandle: it is that interface. */
public interface CoroutineContextHandle extends kotlin.coroutines.CoroutineContext {
}
