// Stand-in for a merged lambda class under the name IndexedLambda: kind picks the body, target is
// what it captured.
package unnamed;

public class IndexedLambda {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
