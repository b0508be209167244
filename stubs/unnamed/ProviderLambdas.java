// Stand-in for a CompositionLocal default under the name ProviderLambdas(kind): 18 is the default of
// the popup local that says whether a popup may take pointer input (true: its window is touchable).
package unnamed;

public final class ProviderLambdas implements Computable {
    public final int kind;

    public ProviderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (kind == 18) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("ProviderLambdas kind " + kind);
    }
}
