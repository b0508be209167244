// Stand-in for R8-merged composable content lambdas that CommonUtilsKt wraps in CellRenderer as
// KeyProvider(22) and KeyProvider(23). Their bodies are not in the code and nothing composes those
// CellRenderers, so invoking one fails plainly (like IndexedFactory's kinds without a body).
package unnamed;

public final class KeyProvider implements ClickHandler {
    public final int kind;

    public KeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("KeyProvider kind " + kind + " has no body");
    }
}
