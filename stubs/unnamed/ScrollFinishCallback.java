// Stand-in for the per-frame block of the final approach of Compose foundation's lazy
// animateScrollToItem (kind 1) under the name ScrollFinishCallback: scrolls by the animation's new
// progress (never past target), and stops when the list could not scroll that far.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ScrollFinishCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    final float target;
    final Ref.FloatRef previousValue;
    final ScrollScope scope;
    final int kind;

    public ScrollFinishCallback(float target, Ref.FloatRef previousValue, ScrollScope scope, int kind) {
        this.target = target;
        this.previousValue = previousValue;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animationScope) {
        AnimationState state = (AnimationState) animationScope;
        float value = state.animValue;
        float coerced = target > 0 ? Math.min(value, target) : target < 0 ? Math.max(value, target) : value;
        float delta = coerced - previousValue.element;
        float consumed = scope.scrollBy(delta);
        if (delta != consumed || coerced != value) {
            state.cancelAnimation();
        }
        previousValue.element += delta;
        return kotlin.Unit.INSTANCE;
    }
}
