// Stand-in for kotlin.coroutines.CoroutineContext.Key under the name MathUtils uses: it is that interface.
package unnamed;

public interface ElementKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
