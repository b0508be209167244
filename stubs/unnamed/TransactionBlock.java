// Stand-in for the suspend lambda Room wraps a transaction body in, under the name TransactionBlock:
// called with (scope, continuation), it runs the body (a one-argument suspend function) with the
// continuation and returns its result or the suspension marker.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransactionBlock implements Function2<Object, Object, Object> {
    private final KeyFunction body;

    public TransactionBlock(Object completion, KeyFunction body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.apply(continuation);
    }
}
