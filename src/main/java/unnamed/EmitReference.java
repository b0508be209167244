/*
 * Wraps FlowEmitCollector's emit as a three-argument function object, shared through one static
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
	public static final EmitReference emitFunction = new EmitReference(3, FlowEmitCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	public EmitReference(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Casts the first argument to the receiver and passes the other two to emit as value and
		// continuation.
		return ((FlowEmitCollector) obj).emit(obj2, (KotlinContinuation) obj3);
	}
}
