package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext under the short name w90: it is that interface. */
public interface w90 extends kotlin.coroutines.CoroutineContext {
}
