// Stand-in for Compose foundation's drag-and-drop source modifier (DragAndDropSourceElement) under
// the name Runner: the element that makes an item draggable: its source, the decoration drawn while
// dragging (transform), the function giving the drag's transfer data for the start offset
// (transferData) and what runs when the drag ends (onEnd). This build has no platform drag: the
// node runs the drag inside the app's window from its pointer events: a press held still for the
// long-press timeout starts it (transferData), the moves are then taken (consumed), and the release
// drops the data on the drop target under the pointer (DropTargetElement) before calling onEnd.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

public final class Runner extends DisappearingItemsBase {
    public final Source source;
    public final ImageDecoder transform;
    public final KeyFunction transferData;
    public final Computable onEnd;
    public final int kind;

    public Runner(Source source, ImageDecoder transform, KeyFunction transferData, Computable onEnd, int kind) {
        this.source = source;
        this.transform = transform;
        this.transferData = transferData;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Runner)) {
            return false;
        }
        Runner o = (Runner) other;
        return o.source == source && o.transform == transform && o.transferData == transferData && o.onEnd == onEnd && o.kind == kind;
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode(source) * 31 + System.identityHashCode(transform)) * 31
                + System.identityHashCode(transferData)) * 31 + System.identityHashCode(onEnd);
    }

    static final class Node extends ModifierChainNode implements PointerInputModifierNode {
        Runner element;
        private Object data;
        private boolean dragging;
        private long down;
        private long position;
        private Runnable pendingStart;
        private Handler handler;

        Node(Runner element) {
            this.element = element;
        }

        @Override
        public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
            if (pass != PointerPass.Main || event.getChanges().isEmpty()) {
                return;
            }
            PointerChange change = event.getChanges().get(0);
            position = change.getPosition();
            if (change.getPressed() && !change.previousPressed) {
                down = position;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                pendingStart = () -> {
                    pendingStart = null;
                    dragging = true;
                    data = element.transferData.invoke(new PackedOffset(position));
                };
                handler.postDelayed(pendingStart, ViewConfiguration.getLongPressTimeout());
            } else if (change.getPressed() && !dragging) {
                // Moving before the timeout is no long press.
                float dx = PackedOffset.getX(position) - PackedOffset.getX(down);
                float dy = PackedOffset.getY(position) - PackedOffset.getY(down);
                if (dx * dx + dy * dy > ViewConfiguration.getTouchSlop() * ViewConfiguration.getTouchSlop()) {
                    cancelStart();
                }
                return;
            } else if (!change.getPressed()) {
                cancelStart();
                if (!dragging) {
                    return;
                }
                dragging = false;
                long origin = (coordinator != null ? coordinator : layoutNode.innerCoordinator).positionInRoot();
                LayoutNode root = layoutNode;
                while (root.getParent() != null) {
                    root = root.getParent();
                }
                DropTargetElement.Node target = DropTargetElement.at(root, PackedOffset.getX(position) + PackedOffset.getX(origin),
                        PackedOffset.getY(position) + PackedOffset.getY(origin));
                if (target != null) {
                    target.element.onDrop.invoke(data);
                }
                data = null;
                element.onEnd.compute();
            }
            if (dragging || !change.getPressed()) {
                change.consume();
            }
        }

        private void cancelStart() {
            if (pendingStart != null) {
                handler.removeCallbacks(pendingStart);
                pendingStart = null;
            }
        }

        @Override
        public void onCancelPointerInput() {
            cancelStart();
            if (dragging) {
                dragging = false;
                data = null;
                element.onEnd.compute();
            }
        }

        @Override
        public void markInactive() {
            onCancelPointerInput();
        }
    }
}
