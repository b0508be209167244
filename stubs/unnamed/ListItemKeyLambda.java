// Stand-in for R8-merged one-argument lambdas: kind 1 is a lazy list's key
// function over a list snapshot, the item at the index as its key.
package unnamed;

import java.util.List;

public final class ListItemKeyLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List list;

    public ListItemKeyLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get(((Number) index).intValue());
    }
}
