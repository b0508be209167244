package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext: it is that interface. */
public interface CoroutineContextHandle extends kotlin.coroutines.CoroutineContext {
}
