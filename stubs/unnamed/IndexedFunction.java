// Stand-in for a merged group of the app's lambdas under the name IndexedFunction, picked by kind.
// Layouts keeps kind 18 as DEFAULT_DISPATCHER, which nothing calls, so no body is written.
package unnamed;

public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
