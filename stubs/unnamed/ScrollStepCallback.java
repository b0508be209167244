// Stand-in for the per-frame block of Compose foundation's lazy animateScrollToItem search (kind
// of the scroll: scope.kind) under the name ScrollStepCallback: scrolls by the animation's new
// progress toward target (never past it); stops when the list could not scroll that far or the
// pass went beyond boundDistancePx; from the second pass on, jumps to within 100 items of the
// target; snaps to the item once it was passed, and throws ItemFoundException once it is visible.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ScrollStepCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    static final int TELEPORT_ITEMS = 100;

    final ScrollScope scope;
    final int index;
    final float target;
    final Ref.FloatRef previousValue;
    final Ref.BooleanRef loop;
    final boolean forward;
    final float boundDistancePx;
    final Ref.IntRef loops;
    final int scrollOffset;
    final Ref.ObjectRef<AnimationState> anim;

    public ScrollStepCallback(ScrollScope scope, int index, float target, Ref.FloatRef previousValue, Ref.BooleanRef loop, boolean forward,
            float boundDistancePx, Ref.IntRef loops, int scrollOffset, Ref.ObjectRef<AnimationState> anim) {
        this.scope = scope;
        this.index = index;
        this.target = target;
        this.previousValue = previousValue;
        this.loop = loop;
        this.forward = forward;
        this.boundDistancePx = boundDistancePx;
        this.loops = loops;
        this.scrollOffset = scrollOffset;
        this.anim = anim;
    }

    @Override
    public Object invoke(Object animationScope) {
        AnimationState state = (AnimationState) animationScope;
        if (!ReaderUtils2.isItemVisible(scope, index)) {
            float value = state.animValue;
            float coerced = target > 0 ? Math.min(value, target) : Math.max(value, target);
            float delta = coerced - previousValue.element;
            float consumed = scope.scrollBy(delta);
            if (!ReaderUtils2.isItemVisible(scope, index) && !ReaderUtils2.isPastItem(forward, scope, index)) {
                if (delta != consumed) {
                    state.cancelAnimation();
                    loop.element = false;
                    return kotlin.Unit.INSTANCE;
                }
                previousValue.element += delta;
                if (forward ? value > boundDistancePx : value < -boundDistancePx) {
                    state.cancelAnimation();
                }
                if (forward) {
                    if (loops.element >= 2 && index - scope.lastVisibleIndex() > TELEPORT_ITEMS) {
                        scope.snapTo(index - TELEPORT_ITEMS);
                    }
                } else if (loops.element >= 2 && scope.firstVisibleIndex() - index > TELEPORT_ITEMS) {
                    scope.snapTo(index + TELEPORT_ITEMS);
                }
            }
        }
        if (ReaderUtils2.isPastItem(forward, scope, index)) {
            scope.snapTo(index);
            loop.element = false;
            state.cancelAnimation();
        } else if (ReaderUtils2.isItemVisible(scope, index)) {
            throw new ItemFoundException(scope.distanceTo(index), state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
