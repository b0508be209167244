// Stand-in for the fold step of kotlin's CoroutineContext.plus under the name MathUtils uses:
// (accumulated context, element) -> the context with the element added (replacing one of its key).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextFoldLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public ContextFoldLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        CoroutineContext acc = (CoroutineContext) accumulated;
        if (acc instanceof EmptyElement) {
            return element;
        }
        return acc.plus((CoroutineContext) element);
    }
}
