// Stand-in for merged composable lambdas under the name FactoryA: the bodies of GraphicsUtils' static
// composable singletons (springStiff ... tweenLong), which nothing in the app reads; kind selects
// the lambda, and they emit nothing here.
package unnamed;

public final class FactoryA implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public FactoryA(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
