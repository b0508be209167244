// Stand-in for the suspend block TaggedHolder.animateOffset launches (kind 4): it springs the
// holder's animated offset back to 0, one frame (16 ms) at a time, while it runs.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Compose springs the offset with physics on the frame clock; here each 16 ms delay keeps 0.6 of
 * the offset until it falls below 0.5 and is set to 0.
 */
public final class AnimationRunnable extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    /** Each frame keeps this share of the remaining offset. */
    private static final float DECAY = 0.6F;

    public final TaggedHolder holder;
    public final int kind;

    public AnimationRunnable(TaggedHolder holder, KotlinContinuation continuation, int kind) {
        super(2, continuation);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AnimationRunnable) create((KotlinContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new AnimationRunnable(holder, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        while (true) {
            AnimatedState state = (AnimatedState) holder.second;
            float value = ((Number) state.valueState.getValue()).floatValue();
            if (Math.abs(value) < 0.5F) {
                state.valueState.setValue(Float.valueOf(0.0F));
                state.isRunning = false;
                return kotlin.Unit.INSTANCE;
            }
            state.isRunning = true;
            state.valueState.setValue(Float.valueOf(value * DECAY));
            Object delayed = DelayKt.delay(16L, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
    }
}
