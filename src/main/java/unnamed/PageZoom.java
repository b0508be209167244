package unnamed;

/**
 * The zoom of a comic page in the reader: a double tap zooms the page to twice its size about the
 * tapped point, or back to its own size; while it is zoomed, a drag moves the page (within its
 * bounds) instead of turning it. The scale and offset are snapshot state, so the page's layer
 * (modifier()) is drawn again when they change. A PDF page is also pinch-zoomed and panned (pinch()).
 */
public final class PageZoom {
    /** The longest pause between the two taps of a double tap, and the furthest a tap may move, in ms and px. */
    static final long DOUBLE_TAP_MS = 300L;
    static final float TAP_SLOP = 16.0F;
    static final float ZOOMED = 2.0F;

    public final SnapshotMutableState scale = StateFactory.mutableStateOf(1.0F);
    public final SnapshotMutableState offsetX = StateFactory.mutableStateOf(0.0F);
    public final SnapshotMutableState offsetY = StateFactory.mutableStateOf(0.0F);

    /** The page's modifier: its gestures, then its layer scaled about its centre and moved by the offset, clipped to the page. */
    public UiModifier modifier(UiModifier base) {
        float s = (Float) scale.getValue();
        return base.then(new Gestures(this)).then(new GraphicsLayerElement(s, s, 1.0F, (Float) offsetX.getValue(), (Float) offsetY.getValue(), 0.0F,
                0.0F, 0.0F, 0.0F, 8.0F, Origins.CENTER, ComposeKit.RECTANGLE, true, GraphicsDefaults.SHADOW_COLOR, GraphicsDefaults.SHADOW_COLOR, 0, 3,
                null, CompositingStrategies.AUTO));
    }

    /**
     * A PDF page's pinch zoom and pan (TransformGesture.kt): its zoom state (the first commit's
     * PlayerState, up to 4 times) as a node of the page, its gestures, and its layer scaled from the
     * page's top left and moved by the pan offsets, clipped to the page.
     */
    public final PlayerState pinch = new PlayerState(4.0F);
    private final PointerInputElement pinchGesture = new PointerInputElement(pinch, TransformGestureKt.transformGesture(pinch));
    private final PointerInputElement wheelGesture = new PointerInputElement(pinch, TransformGestureKt.wheelZoomGesture(pinch));

    public UiModifier pinch(UiModifier base) {
        ZoomLimits limits = pinch.zoomLimits;
        float s = limits.getScale();
        return base.then(new ZoomableElement(pinch)).then(pinchGesture).then(wheelGesture).then(new GraphicsLayerElement(s, s, 1.0F,
                ((Number) limits.horizontal.getValue()).floatValue(), ((Number) limits.vertical.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 0.0F, 8.0F,
                PackedOffset.pack(0.0F, 0.0F), ComposeKit.RECTANGLE, true, GraphicsDefaults.SHADOW_COLOR, GraphicsDefaults.SHADOW_COLOR, 0, 3, null,
                CompositingStrategies.AUTO));
    }

    public boolean isZoomed() {
        return (Float) scale.getValue() != 1.0F;
    }

    /** A double tap at (x, y) of a page width x height: zooms in keeping that point where it is, or zooms out. */
    void toggle(float x, float y, float width, float height) {
        if (isZoomed()) {
            scale.setValue(1.0F);
            offsetX.setValue(0.0F);
            offsetY.setValue(0.0F);
        } else {
            scale.setValue(ZOOMED);
            offsetX.setValue(clamp((x - width / 2.0F) * (1.0F - ZOOMED), width));
            offsetY.setValue(clamp((y - height / 2.0F) * (1.0F - ZOOMED), height));
        }
    }

    /** Moves the zoomed page by (dx, dy), no further than its edges. */
    void pan(float dx, float dy, float width, float height) {
        offsetX.setValue(clamp((Float) offsetX.getValue() + dx, width));
        offsetY.setValue(clamp((Float) offsetY.getValue() + dy, height));
    }

    private float clamp(float offset, float extent) {
        float limit = ((Float) scale.getValue() - 1.0F) * extent / 2.0F;
        return Math.max(-limit, Math.min(limit, offset));
    }

    /** The page's pointer input: taps (double taps zoom), and drags while zoomed. */
    static final class Gestures extends DisappearingItemsBase {
        final PageZoom zoom;

        Gestures(PageZoom zoom) {
            this.zoom = zoom;
        }

        @Override
        public NodeBase create() {
            return new Node(this);
        }

        @Override
        public void update(ModifierChainNode node) {
            ((Node) node).zoom = zoom;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Gestures && ((Gestures) other).zoom == zoom;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(zoom);
        }
    }

    static final class Node extends ModifierChainNode implements PointerInputModifierNode {
        PageZoom zoom;
        long downTime;
        long downPosition;
        boolean moved;
        long lastTapTime = Long.MIN_VALUE / 2;
        long lastTapPosition;

        Node(Gestures element) {
            this.zoom = element.zoom;
        }

        @Override
        public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
            if (pass != PointerPass.Main || event.getChanges().isEmpty()) {
                return;
            }
            PointerChange change = event.getChanges().get(0);
            float width = (int) (size >> 32);
            float height = (int) size;
            long position = change.getPosition();
            if (change.getPressed() && !change.previousPressed) {
                downTime = change.uptimeMillis;
                downPosition = position;
                moved = false;
            } else if (change.getPressed() && change.previousPressed) {
                if (distance(position, downPosition) > TAP_SLOP) {
                    moved = true;
                }
                if (zoom.isZoomed() && !change.isConsumed()) {
                    long delta = change.positionChange();
                    zoom.pan(PackedOffset.getX(delta), PackedOffset.getY(delta), width, height);
                    change.consume();
                }
            } else if (!change.getPressed() && change.previousPressed && !moved) {
                if (change.uptimeMillis - lastTapTime <= DOUBLE_TAP_MS && distance(position, lastTapPosition) <= TAP_SLOP * 2) {
                    zoom.toggle(PackedOffset.getX(position), PackedOffset.getY(position), width, height);
                    lastTapTime = Long.MIN_VALUE / 2;
                } else {
                    lastTapTime = change.uptimeMillis;
                    lastTapPosition = position;
                }
            }
        }

        private static float distance(long a, long b) {
            return (float) Math.hypot(PackedOffset.getX(a) - PackedOffset.getX(b), PackedOffset.getY(a) - PackedOffset.getY(b));
        }

        @Override
        public void onCancelPointerInput() {
            moved = true;
        }
    }
}
