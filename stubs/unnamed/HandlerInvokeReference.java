// Stand-in for a Kotlin function reference (FunctionReferenceImpl) under the name
// HandlerInvokeReference: handler::invoke of a CompletionHandlerNode as a (Throwable?) -> Unit.
// (The reference's name, owner and signature describe it only; the receiver is what is called.)
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandlerInvokeReference implements Function1<Throwable, Unit> {
    public final Object receiver;
    public final String name;

    public HandlerInvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ((CompletionHandlerNode) receiver).invoke(cause);
        return Unit.INSTANCE;
    }
}
