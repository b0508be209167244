// Stand-in for the merged suspend lambdas the code runs under the name ScopedBlock, picked by kind;
// each is called with (scope, continuation):
// 16 (flowWithLifecycle's repeated block): collects the upstream flow, handing each value to the
//    emission handler, or sending it to the producer scope when there is none;
// 25 (the recomposer's runner): runs the recomposition loop with the frame clock.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScopedBlock(Object first, Object second, Object completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public ScopedBlock(Object first, Object second, Object third, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation<Object> frame = (kotlin.coroutines.Continuation<Object>) continuation;
        switch (kind) {
            case 16: {
                kotlinx.coroutines.flow.FlowCollector<Object> collector = second != null
                        ? (kotlinx.coroutines.flow.FlowCollector<Object>) second
                        : (value, c) -> ((kotlinx.coroutines.channels.SendChannel<Object>) third).send(value, c);
                return ((kotlinx.coroutines.flow.Flow<Object>) first).collect(collector, frame);
            }
            case 25:
                return ((RecompositionLoop) first).run(scope, (FrameClock) second, frame);
            default:
                throw new IllegalStateException("no scoped block of kind " + kind);
        }
    }
}
