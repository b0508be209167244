// Stand-in for the listener a scroll gesture modifier registers with its ScrollState: it keeps the
// last delta it was told of (holder) and marks that a scroll happened (flag).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollDelegate implements Continuation {
    public final Computable host;
    public final ValueHolder flag;
    public final ValueHolder holder;
    public final CoroutineScope scope;
    public final int kind;

    public ScrollDelegate(Computable host, ValueHolder flag, ValueHolder holder, CoroutineScope scope, int kind) {
        this.host = host;
        this.flag = flag;
        this.holder = holder;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        holder.setValue(delta);
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
