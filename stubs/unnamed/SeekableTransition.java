// Stand-in for Compose animation's SeekableTransitionState as animateTo (BookLoaderCoroutine
// variant 16) drives it: the current and target states, the seek fraction, the state the
// composition last reached, the lock that guards it, and the seek animation, which runs the
// fraction to 1 over the part of the duration that is left, one frame of the context's clock at a
// time.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SeekableTransition {
    public static final AnimationVector ZERO_VELOCITY = new VectorValue(0.0f);
    public static final AnimationVector TARGET_VECTOR = new VectorValue(1.0f);

    public final SnapshotMutableState currentState;
    public final SnapshotMutableState targetState;
    public final SnapshotMutableState fractionState = new SnapshotMutableState(0.0f);
    public final Mutex mutex = new Mutex();
    /** The target state the composition last composed (the transition sets it). */
    public Object composedTargetState;
    /** The state the transition starts from (applyInitialState). */
    public Object initialState;
    /** The transition's total duration; Long.MIN_VALUE while it is not known yet. */
    public long totalDurationNanos = Long.MIN_VALUE;
    public long durationNanos;
    public SeekingAnimation seekAnimation;
    private long lastFrameNanos = Long.MIN_VALUE;
    /** Called with each frame's time while the duration is not known: records it. */
    public final kotlin.jvm.functions.Function1<Long, Object> frameCallback = nanos -> {
        lastFrameNanos = nanos;
        return kotlin.Unit.INSTANCE;
    };

    public SeekableTransition(Object initialState) {
        this.currentState = new SnapshotMutableState(initialState);
        this.targetState = new SnapshotMutableState(initialState);
        this.composedTargetState = initialState;
        this.initialState = initialState;
    }

    public void endAllAnimations() {
        seekAnimation = null;
    }

    public void updateFraction(float fraction) {
        fractionState.setFloatValue(fraction);
    }

    public void applyInitialState(Object state) {
        initialState = state;
    }

    /** Waits for one frame, then runs the seek animation's step for it. */
    public Object runFrameAnimations(Object continuation) {
        return awaitFrame(continuation);
    }

    /** The composition reaches the target when it composes; this stand-in's transition records it at once. */
    public Object awaitTargetComposed(Object continuation) {
        composedTargetState = targetState.getValue();
        return kotlin.Unit.INSTANCE;
    }

    /** Runs the seek animation to its end: the fraction moves to 1 over the animation's remaining duration. */
    public Object runSeekAnimation(Object continuation) {
        SeekingAnimation animation = seekAnimation;
        if (animation == null || animation.isComplete) {
            return kotlin.Unit.INSTANCE;
        }
        return new SeekRunner(this, animation, (kotlin.coroutines.Continuation<Object>) continuation).step();
    }

    /** No animation is left running once the seek has finished. */
    public Object awaitIdle(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    private Object awaitFrame(Object continuation) {
        kotlin.coroutines.Continuation<?> frame = (kotlin.coroutines.Continuation<?>) continuation;
        CoroutineContext context = frame.getContext();
        if (context.get(FrameClockKeys.KEY) == null) {
            return kotlin.Unit.INSTANCE;
        }
        return CoroutineUtils.monotonicFrameClock(context).awaitFrame(continuation, frameCallback);
    }

    /** One frame after another: each frame moves the fraction by the share of the duration that passed. */
    private static final class SeekRunner {
        final SeekableTransition owner;
        final SeekingAnimation animation;
        final kotlin.coroutines.Continuation<Object> completion;
        long startNanos = Long.MIN_VALUE;

        SeekRunner(SeekableTransition owner, SeekingAnimation animation, kotlin.coroutines.Continuation<Object> completion) {
            this.owner = owner;
            this.animation = animation;
            this.completion = completion;
        }

        Object step() {
            CoroutineContext context = completion.getContext();
            if (animation.animationSpecDuration <= 0 || context.get(FrameClockKeys.KEY) == null) {
                finish();
                return kotlin.Unit.INSTANCE;
            }
            while (true) {
                Object frame = CoroutineUtils.monotonicFrameClock(context).awaitFrame(new kotlin.coroutines.Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return context;
                    }

                    @Override
                    public void resumeWith(Object result) {
                        if (NullChecks.exceptionOrNull(result) != null) {
                            completion.resumeWith(result);
                            return;
                        }
                        Object next;
                        try {
                            next = step();
                        } catch (Throwable e) {
                            completion.resumeWith(ResultBoxes.failure(e));
                            return;
                        }
                        if (next != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            completion.resumeWith(next);
                        }
                    }
                }, (kotlin.jvm.functions.Function1<Long, Object>) this::onFrame);
                if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return frame;
                }
                if (animation.isComplete) {
                    return kotlin.Unit.INSTANCE;
                }
            }
        }

        Object onFrame(Long nanos) {
            if (startNanos == Long.MIN_VALUE) {
                startNanos = nanos;
            }
            animation.progressNanos = nanos - startNanos;
            float start = animation.start.get(0);
            float done = Math.min(1.0f, (float) animation.progressNanos / animation.animationSpecDuration);
            animation.value = start + (1.0f - start) * done;
            owner.updateFraction(animation.value);
            if (done >= 1.0f) {
                finish();
            }
            return kotlin.Unit.INSTANCE;
        }

        void finish() {
            animation.value = 1.0f;
            animation.isComplete = true;
            owner.updateFraction(1.0f);
            owner.seekAnimation = null;
        }
    }
}
