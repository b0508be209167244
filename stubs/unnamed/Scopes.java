// Stand-in for kotlinx.coroutines' coroutineScope { } as the code calls it Java-style (block,
// continuation): the block runs in a child scope that waits for its children. Hands on to
// kotlinx.coroutines.CoroutineScopeKt.coroutineScope.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(asSuspendBlock(block), (kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** A suspend block (scope, continuation) under any of the code's function names, as kotlin's Function2. */
    @SuppressWarnings("unchecked")
    static Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> asSuspendBlock(Object block) {
        if (block instanceof Function2) {
            return (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) block;
        }
        return (scope, continuation) -> Functions.invoke2(block, scope, continuation);
    }
}
