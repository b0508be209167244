// Stand-in for Compose UI's PointerInputEventProcessor with the hit testing of LayoutNode: turns the
// host's MotionEvents into pointer events and hands them to the pointer input nodes of the layout
// nodes under the pointer (the path is fixed when the first pointer goes down and kept until the
// last goes up), in the three passes (see PointerPass), each node seeing positions in its own
// coordinates.
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PointerDispatcher {
    private final ComposeHostView host;
    private final Map<Long, long[]> previous = new HashMap<>();
    private List<Target> path = new ArrayList<>();

    /** A pointer node on the path with the coordinator it sits in. */
    private static final class Target {
        final PointerInputModifierNode node;
        final NodeCoordinator coordinator;

        Target(PointerInputModifierNode node, NodeCoordinator coordinator) {
            this.node = node;
            this.coordinator = coordinator;
        }
    }

    public PointerDispatcher(ComposeHostView host) {
        this.host = host;
    }

    /** Dispatches the event; true when a pointer input node received it. */
    public boolean dispatch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            for (Target t : path) {
                t.node.onCancelPointerInput();
            }
            path = new ArrayList<>();
            previous.clear();
            return true;
        }
        boolean hover = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE
                || action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_SCROLL;
        // Each hover event replaces the path with the nodes now under the pointer and sends them
        // the action's own type, unlike Compose, which sends Exit to nodes the pointer has left
        // and Enter to ones it reaches. Only the first down is hit-tested, at pointer 0's
        // position, unlike Compose, which hit-tests each pointer as it goes down; a later pointer
        // joins the first one's path.
        if (action == MotionEvent.ACTION_DOWN || hover) {
            path = hitPath(event.getX(), event.getY());
        }
        int type;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = PointerEventBatch.PRESS;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                type = PointerEventBatch.RELEASE;
                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                type = PointerEventBatch.ENTER;
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                type = PointerEventBatch.EXIT;
                break;
            case MotionEvent.ACTION_SCROLL:
                type = PointerEventBatch.SCROLL;
                break;
            default:
                type = PointerEventBatch.MOVE;
                break;
        }
        List<PointerChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            boolean up = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && i == event.getActionIndex();
            boolean pressed = !hover && !up;
            long position = PackedOffset.pack(event.getX(i), event.getY(i));
            long[] prev = previous.get(id);
            long prevTime = prev == null ? event.getEventTime() : prev[0];
            long prevPos = prev == null ? position : prev[1];
            boolean prevPressed = prev != null && prev[2] != 0;
            PointF scroll = action == MotionEvent.ACTION_SCROLL
                    ? new PointF(-event.getAxisValue(MotionEvent.AXIS_HSCROLL, i), -event.getAxisValue(MotionEvent.AXIS_VSCROLL, i))
                    : new PointF(0f, 0f);
            changes.add(new PointerChange(id, event.getEventTime(), position, pressed, prevTime, prevPos, prevPressed, event.getToolType(i), scroll));
            if (pressed) {
                previous.put(id, new long[] {event.getEventTime(), position, 1});
            } else {
                previous.remove(id);
            }
        }
        KeyModifiers modifiers = new KeyModifiers(event.getMetaState());
        int classification = android.os.Build.VERSION.SDK_INT >= 29 ? event.getClassification() : 0;
        List<Target> targets = path;
        for (Target t : targets) {
            if (t.node instanceof HoverIconNodeBase && hover) {
                ((HoverIconNodeBase) t.node).onHover(event.getToolType(0), action != MotionEvent.ACTION_HOVER_EXIT);
            }
        }
        // Every pointer's change goes to every node on the path, unlike Compose, which gives a
        // node only the changes of pointers that hit it.
        dispatchPass(targets, changes, type, modifiers, classification, PointerPass.Initial, false);
        dispatchPass(targets, changes, type, modifiers, classification, PointerPass.Main, true);
        dispatchPass(targets, changes, type, modifiers, classification, PointerPass.Final, false);
        if (action == MotionEvent.ACTION_UP) {
            path = new ArrayList<>();
            previous.clear();
        }
        return !targets.isEmpty();
    }

    private static void dispatchPass(List<Target> targets, List<PointerChange> changes, int type, KeyModifiers modifiers, int classification,
            PointerPass pass, boolean insideOut) {
        int n = targets.size();
        for (int k = 0; k < n; k++) {
            Target t = targets.get(insideOut ? n - 1 - k : k);
            long origin = t.coordinator.positionInRoot();
            List<PointerChange> local = new ArrayList<>(changes.size());
            for (PointerChange c : changes) {
                local.add(c.offsetBy(PackedOffset.getX(origin), PackedOffset.getY(origin)));
            }
            t.node.onPointerEvent(new PointerEventBatch(local, type, modifiers, classification), pass, t.coordinator.getSize());
        }
    }

    /**
     * The pointer nodes of the layout nodes under x, y (host coordinates), outermost first: of the children under
     * it, the topmost one with pointer input (in it or below it) is taken.
     */
    private List<Target> hitPath(float x, float y) {
        List<LayoutNode> nodes = new ArrayList<>();
        hit(host.root, x, y, nodes);
        List<Target> targets = new ArrayList<>();
        for (LayoutNode node : nodes) {
            for (ModifierChainNode e : node.nodes) {
                if (e instanceof PointerInputModifierNode && e.isAttached) {
                    targets.add(new Target((PointerInputModifierNode) e, e.coordinator != null ? e.coordinator : node.innerCoordinator));
                }
            }
        }
        return targets;
    }

    private static boolean hit(LayoutNode node, float x, float y, List<LayoutNode> out) {
        long pos = node.positionInRoot();
        float left = PackedOffset.getX(pos);
        float top = PackedOffset.getY(pos);
        if (x < left || y < top || x >= left + node.getWidth() || y >= top + node.getHeight()) {
            return false;
        }
        out.add(node);
        // Children are tried from the last in the list to the first, unlike Compose, which orders
        // them by z-index.
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode child = node.children.get(i);
            int mark = out.size();
            if (child.isPlaced && hit(child, x, y, out)) {
                if (hasPointerInput(out.subList(mark, out.size()))) {
                    break;
                }
                // A child with no pointer input under the pointer lets it through to the one beneath.
                out.subList(mark, out.size()).clear();
            }
        }
        return true;
    }

    private static boolean hasPointerInput(List<LayoutNode> nodes) {
        for (LayoutNode node : nodes) {
            for (ModifierChainNode e : node.nodes) {
                if (e instanceof PointerInputModifierNode && e.isAttached) {
                    return true;
                }
            }
        }
        return false;
    }
}
