// Stand-in for kotlin.coroutines.CoroutineContext under the name MathUtils uses: it is that interface.
package unnamed;

public interface ElementContext extends kotlin.coroutines.CoroutineContext {
}
