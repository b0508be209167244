// Stand-in for kotlin.coroutines.intrinsics' createCoroutineUnintercepted and intercepted under the
// name CoroutineCreationIntrinsics.
package unnamed;

public final class CoroutineCreationIntrinsics {
    private CoroutineCreationIntrinsics() {
    }

    /** A not yet started coroutine of block with receiver that completes into completion. */
    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, Object block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) block, receiver, completion);
    }

    /** The continuation resumed through its context's dispatcher. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
