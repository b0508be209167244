// Stand-in for a merged no-argument lambda under the name SavedStateLambda: kind 2 makes the
// saveable state holder (PageContent) that rememberSelectableState remembers.
package unnamed;

public final class SavedStateLambda implements Computable {
    public final int kind;

    public SavedStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (kind == 2) {
            return new PageContent();
        }
        throw new IllegalStateException("SavedStateLambda kind " + kind + " is not known");
    }
}
