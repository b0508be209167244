// Stand-in for a merged lambda under the name SelectorLambda (GraphicsUtils.firstSelector, kind 0,
// and secondSelector, kind 1): it gives back its argument.
package unnamed;

public final class SelectorLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
