// Stand-in for Compose UI's AndroidView(factory, modifier, update) under the name AndroidViews: the
// view that factory makes from the LocalContext (once per place in composition) is measured within
// the node's constraints, laid out at the node's size, drawn into the node's canvas, and gets the
// node's pointer input as MotionEvents. The view is not attached to a window, so code that changes
// what it shows calls invalidate(view) to have the node drawn again.
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Compose's AndroidView puts the view into the window's view hierarchy, where it invalidates
 * itself; this stub keeps the view detached, so NODES, from each view to the draw node create made
 * for it, is how invalidate finds the node to redraw.
 */
public final class AndroidViews {
    private AndroidViews() {
    }

    private static final Map<View, NodeBase> NODES = new WeakHashMap<>();

    /** Draws the node that shows view again (after the view changed what it shows). */
    public static void invalidate(View view) {
        NodeBase node = NODES.get(view);
        if (node != null) {
            node.invalidateDraw();
        }
    }

    public static void androidView(kotlin.jvm.functions.Function1 factory, UiModifier modifier, kotlin.jvm.functions.Function1 update, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1783766393);
        Object viewSlot = composer.rememberedValue();
        if (viewSlot == Marker.EMPTY) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            viewSlot = factory.invoke(context);
            composer.updateRememberedValue(viewSlot);
        }
        View view = (View) viewSlot;
        if (update != null) {
            update.invoke(view);
        }
        Object elementSlot = composer.rememberedValue();
        if (elementSlot == Marker.EMPTY) {
            elementSlot = new ViewElement(view);
            composer.updateRememberedValue(elementSlot);
        }
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ListComposables.startNode(composer, new ViewPolicy(view), base.then((ViewElement) elementSlot));
        composer.end(true);
        composer.end(false);
    }

    /** Measures the view within the constraints and lays it out at its measured size. */
    static final class ViewPolicy implements IntrinsicMeasurePolicy {
        final View view;

        ViewPolicy(View view) {
            this.view = view;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ViewPolicy && ((ViewPolicy) other).view == view;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(view);
        }

        private static int spec(int min, int max) {
            if (max == Constraints.Infinity) {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }

        @Override
        public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
            view.measure(spec(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                    spec(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
            int width = Math.max(Constraints.minWidth(constraints), view.getMeasuredWidth());
            int height = Math.max(Constraints.minHeight(constraints), view.getMeasuredHeight());
            if (Constraints.maxWidth(constraints) != Constraints.Infinity) {
                width = Math.min(width, Constraints.maxWidth(constraints));
            }
            if (Constraints.maxHeight(constraints) != Constraints.Infinity) {
                height = Math.min(height, Constraints.maxHeight(constraints));
            }
            view.layout(0, 0, width, height);
            return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
        }
    }

    /** Draws the view and passes pointer input to it. */
    static final class ViewElement extends IdentityElement {
        final View view;

        ViewElement(View view) {
            super(view);
            this.view = view;
        }

        @Override
        public NodeBase create() {
            Node node = new Node(view);
            NODES.put(view, node);
            return node;
        }

        @Override
        public void update(ModifierChainNode node) {
        }

        static final class Node extends ModifierChainNode implements DrawModifierNode, PointerInputModifierNode {
            final View view;
            long downTime;
            boolean down;

            Node(View view) {
                this.view = view;
            }

            @Override
            public void draw(DrawScope scope) {
                int save = scope.canvas.save();
                view.draw(scope.canvas);
                scope.canvas.restoreToCount(save);
                scope.drawContent();
            }

            @Override
            public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
                if (pass != PointerPass.Main || event.getChanges().isEmpty()) {
                    return;
                }
                // Only the first pointer change is turned into a MotionEvent, with a single
                // pointer and no meta state, unlike Compose's pointer interop, which passes every
                // pointer of a multi-touch gesture to the view.
                PointerChange change = event.getChanges().get(0);
                int action;
                if (change.getPressed() && !change.previousPressed) {
                    action = MotionEvent.ACTION_DOWN;
                    downTime = SystemClock.uptimeMillis();
                    down = true;
                } else if (!down) {
                    return;
                } else if (change.getPressed()) {
                    action = MotionEvent.ACTION_MOVE;
                } else {
                    action = MotionEvent.ACTION_UP;
                    down = false;
                }
                MotionEvent motion = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, PackedOffset.getX(change.getPosition()),
                        PackedOffset.getY(change.getPosition()), 0);
                if (view.dispatchTouchEvent(motion)) {
                    change.consume();
                }
                motion.recycle();
                invalidateDraw();
            }

            @Override
            public void onCancelPointerInput() {
                if (down) {
                    down = false;
                    MotionEvent motion = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    view.dispatchTouchEvent(motion);
                    motion.recycle();
                }
            }
        }
    }
}
