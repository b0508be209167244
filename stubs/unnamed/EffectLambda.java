// Stand-in for two of the code's effect blocks under the name EffectLambda:
// - EffectLambda(1, state, scope, vertical): the pager's pointer input; given each pointer change
//   (PointerInputs.pointerInput), it keeps the press position and on release stores the distance
//   from press to release along the axis in state.upDownDifference.
// - EffectLambda(entry, visible, inspecting): navigation's visible-entries DisposableEffect; an
//   observer of the entry's lifecycle adds it to visible on ON_START (or at once when inspecting)
//   and removes it on ON_STOP; disposing stops observing.
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class EffectLambda implements ContentBlock {
    public final int kind;
    public final PageState state;
    public final CoroutineScope scope;
    public final boolean flag;
    public final Entry entry;
    public final List visible;
    private long downPosition;

    public EffectLambda(int kind, PageState state, CoroutineScope scope, boolean vertical) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.flag = vertical;
        this.entry = null;
        this.visible = null;
    }

    public EffectLambda(Entry entry, List visible, boolean inspecting) {
        this.kind = 0;
        this.state = null;
        this.scope = null;
        this.flag = inspecting;
        this.entry = entry;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            PointerChange change = (PointerChange) value;
            if (change.changedToDownIgnoreConsumed()) {
                downPosition = change.getPosition();
            } else if (!change.getPressed() && change.previousPressed) {
                long up = change.getPosition();
                state.upDownDifference = flag ? PackedOffset.getY(up) - PackedOffset.getY(downPosition)
                        : PackedOffset.getX(up) - PackedOffset.getX(downPosition);
            }
            return kotlin.Unit.INSTANCE;
        }
        LifecycleObserver observer = (source, event) -> {
            if (flag && !visible.contains(entry)) {
                visible.add(entry);
            }
            if (event == LifecycleEvent.ON_START && !visible.contains(entry)) {
                visible.add(entry);
            }
            if (event == LifecycleEvent.ON_STOP) {
                visible.remove(entry);
            }
        };
        Lifecycle lifecycle = entry.impl.lifecycle;
        lifecycle.addObserver(observer);
        return (kotlinx.coroutines.DisposableHandle) () -> lifecycle.removeObserver(observer);
    }
}
