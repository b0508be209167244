// Stand-in for kotlin's SynchronizedLazyImpl (lazy(SYNCHRONIZED) { ... }): computed once, under a lock.
package unnamed;

public class SyncLazy extends LazyValue {
    public SyncLazy(Computable initializer) {
        super(initializer);
    }
}
