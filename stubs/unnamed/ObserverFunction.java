// Stand-in for the snapshot apply observers the code registers under the name ObserverFunction,
// picked by kind; each is called with (changed states, snapshot):
// 26 (the recomposer's): records the changed set and brings the recomposer's state up to date.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ObserverFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public ObserverFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        if (kind == 26) {
            Recomposer recomposer = (Recomposer) owner;
            synchronized (recomposer.stateLock) {
                if (!recomposer.closed) {
                    recomposer.snapshotInvalidations.add(changed);
                    recomposer.deriveStateLocked();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no observer function of kind " + kind);
    }
}
