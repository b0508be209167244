// Stand-in for two of MathUtils' function objects under the name BuilderLambda:
// - BuilderLambda(17, source, alignment): the content of composeButtonRow's list; as a
//   LazyItemProvider it gives the source's item count and keys (the indices), and invoked with the
//   list scope it adds the source's items.
// - BuilderLambda(list, collection, changed): the restart block of MathUtils.composeSnapshotList.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class BuilderLambda implements LazyItemProvider, Continuation, SuspendBiFunction {
    public final int kind;
    public final ItemSource source;
    public final AlignmentSpec alignment;
    public final List list;
    public final Collection collection;
    public final int changed;

    public BuilderLambda(int kind, ItemSource source, AlignmentSpec alignment) {
        this.kind = kind;
        this.source = source;
        this.alignment = alignment;
        this.list = null;
        this.collection = null;
        this.changed = 0;
    }

    public BuilderLambda(List list, Collection collection, int changed) {
        this.kind = 0;
        this.source = null;
        this.alignment = null;
        this.list = list;
        this.collection = collection;
        this.changed = changed;
    }

    @Override
    public int itemCount() {
        return source.getCount();
    }

    @Override
    public Object getKey(int index) {
        return index;
    }

    @Override
    public int getIndex(Object key) {
        return key instanceof Integer && (Integer) key >= 0 && (Integer) key < itemCount() ? (Integer) key : -1;
    }

    /** Adds the source's items to the list scope. */
    @Override
    public Object invoke(Object scope) {
        ((ListComposables.Scope) scope).items(source.getCount(), (index, composer) -> source.composeItem(index, composer));
        return kotlin.Unit.INSTANCE;
    }

    /** The restart of composeSnapshotList with bit 0 of the changed flags set. */
    @Override
    public Object invoke(Object composer, Object flags) {
        MathUtils.composeSnapshotList(list, collection, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
