// Stand-in for Compose UI's PopupLayout (the window behind Popup): a real Android panel window,
// added to the WindowManager over the window of the view that hosts the calling composition, whose
// view (PopupHostView) composes the popup content as a child composition of the call site (it sees
// the caller's CompositionLocals). The window is placed where the position provider puts the content
// for the anchor's bounds (the bounds of the layout the Popup call sits in, in the host window),
// the window's size, the layout direction and the content's size. A touch outside the content, or
// Back, calls onDismissRequest (when the properties allow it). It is a Reader (ActionDispatcher
// case 4 gives it a new position provider through setPositionProvider and update).
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import java.util.UUID;

public class PopupLayout extends Reader {
    /** The popup content's size when not yet measured. */
    public static final long UNKNOWN_SIZE = -1L;

    public Computable onDismissRequest;
    public WindowFlags properties;
    public String testTag;
    public final View composeView;
    public final Density density;
    public final UUID popupId;
    public final boolean canCapturePointer;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    /** The content's measured size (width high, height low), or UNKNOWN_SIZE. */
    public long popupContentSize = UNKNOWN_SIZE;
    /** The anchor's bounds in the host window, once known. */
    public Rect parentBounds;
    public final PopupHostView hostView;
    public final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowManager windowManager;
    private NodeCoordinator parentCoordinates;
    private final int[] lastLocationOnScreen = new int[2];
    public boolean shown;

    /** Told the content's size (a PackedSize) whenever it changes. */
    public final Continuation sizeCallback = size -> {
        setPopupContentSize(((PackedSize) size).packed);
        return kotlin.Unit.INSTANCE;
    };

    public PopupLayout(Computable onDismissRequest, WindowFlags properties, String testTag, View composeView, Density density,
            PositionProvider positionProvider, UUID popupId, boolean canCapturePointer) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.popupId = popupId;
        this.canCapturePointer = canCapturePointer;
        Context context = composeView.getContext();
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.hostView = new PopupHostView(context, this);
        hostView.setTag(testTag);
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.setTitle("Popup:" + popupId);
        applyProperties();
        setPositionProvider(positionProvider);
    }

    /** Composes content (a function of composer and changed flags) in the popup, linked to parent. */
    public void setContent(unnamed.popup.CompositionContext parent, Object content) {
        hostView.setContent(parent.parent, content);
    }

    /** Puts the window on screen (over the host view's window). */
    public void show() {
        if (shown) {
            return;
        }
        params.token = composeView.getApplicationWindowToken();
        windowManager.addView(hostView, params);
        shown = true;
    }

    /** Takes the window off the screen. */
    public void dismiss() {
        if (shown) {
            windowManager.removeViewImmediate(hostView);
            shown = false;
        }
    }

    /** Leaves the window and forgets the content (what the popup's DisposableEffect does on leaving). */
    public void disposeComposition() {
        dismiss();
        hostView.disposeComposition();
    }

    /** The parameters the Popup call was last made with. */
    public void updateParameters(Computable onDismissRequest, WindowFlags properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.testTag = testTag;
        hostView.setTag(testTag);
        hostView.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (!properties.equals(this.properties)) {
            this.properties = properties;
            applyProperties();
            updateWindow();
        }
    }

    /** The window flags of the properties; a popup inherits FLAG_SECURE from its host's window where asked. */
    private void applyProperties() {
        int flags = properties.flags;
        if (properties.inheritSecure) {
            flags = PopupSupport.isSecureWindow(composeView) ? flags | WindowManager.LayoutParams.FLAG_SECURE
                    : flags & ~WindowManager.LayoutParams.FLAG_SECURE;
        }
        if (!canCapturePointer) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        params.flags = flags;
        params.type = properties.windowType;
    }

    private void updateWindow() {
        if (shown) {
            windowManager.updateViewLayout(hostView, params);
        }
    }

    /** The position provider changed: places the window again. */
    @Override
    public void update() {
        updatePosition();
    }

    public void setPopupContentSize(long size) {
        if (size != popupContentSize) {
            popupContentSize = size;
            updatePosition();
        }
    }

    /**
     * The popup's own (empty) layout was placed: the anchor is the layout it sits in, whose bounds in
     * the host window are worked out from its position in the host's root.
     */
    public void updateParentLayoutCoordinates(NodeCoordinator coordinates) {
        parentCoordinates = coordinates;
        updateParentBounds();
    }

    private void updateParentBounds() {
        NodeCoordinator coordinates = parentCoordinates;
        if (coordinates == null) {
            return;
        }
        LayoutNode anchor = coordinates.layoutNode.parent != null ? coordinates.layoutNode.parent : coordinates.layoutNode;
        long position = anchor.positionInRoot();
        int[] location = new int[2];
        composeView.getLocationInWindow(location);
        composeView.getLocationOnScreen(lastLocationOnScreen);
        int left = location[0] + Math.round(PackedOffset.getX(position));
        int top = location[1] + Math.round(PackedOffset.getY(position));
        Rect bounds = new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
        if (!bounds.equals(parentBounds)) {
            parentBounds = bounds;
            updatePosition();
        }
    }

    /** Places the anchor again if the host view moved on the screen since it was last placed. */
    public void pollForLocationOnScreenChange() {
        int oldX = lastLocationOnScreen[0];
        int oldY = lastLocationOnScreen[1];
        int[] now = new int[2];
        composeView.getLocationOnScreen(now);
        if (now[0] != oldX || now[1] != oldY) {
            updateParentBounds();
        }
    }

    /** Puts the window where the position provider says, once the anchor and the content are measured. */
    public void updatePosition() {
        Rect bounds = parentBounds;
        if (bounds == null || popupContentSize == UNKNOWN_SIZE || positionProvider == null) {
            return;
        }
        View root = composeView.getRootView();
        long windowSize = (long) root.getWidth() << 32 | (root.getHeight() & 0xffffffffL);
        long position = positionProvider.calculatePosition(bounds, windowSize, parentLayoutDirection, popupContentSize);
        params.x = (int) (position >> 32);
        params.y = (int) position;
        updateWindow();
    }

    /**
     * A touch outside the content (or one the window only watched) asks to dismiss, where the
     * properties allow it (WindowFlags.visible: dismiss on a click outside).
     */
    boolean onTouchOutside(MotionEvent event) {
        boolean outside = event.getActionMasked() == MotionEvent.ACTION_OUTSIDE
                || (event.getActionMasked() == MotionEvent.ACTION_DOWN
                        && (event.getX() < 0 || event.getY() < 0 || event.getX() >= hostView.getWidth() || event.getY() >= hostView.getHeight()));
        if (outside && properties.visible) {
            onDismissRequest.compute();
            return true;
        }
        return false;
    }

    /** Back asks to dismiss where the properties allow it (WindowFlags.enabled: dismiss on Back). */
    boolean onBack(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && properties.enabled) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onDismissRequest.compute();
            }
            return true;
        }
        return false;
    }

    /** The popup window's view: a compose host whose composition is a child of the Popup call site's. */
    public static final class PopupHostView extends ComposeHostView {
        final PopupLayout popup;
        /** The child composition, made when the content is first set. */
        ComposeRoot child;

        PopupHostView(Context context, PopupLayout popup) {
            super(context);
            this.popup = popup;
        }

        void setContent(CompositionParent parent, Object content) {
            if (child == null) {
                child = new ComposeRoot(new UiApplier(root), root, parent);
            }
            root.compositionLocalMap = child.getParentLocals();
            child.setContent(content);
            requestLayout();
            invalidate();
        }

        @Override
        public void recomposeNow() {
            if (child != null) {
                child.recomposePending();
            }
        }

        @Override
        public void disposeComposition() {
            if (child != null) {
                child.dispose();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            recomposeNow();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void dispatchDraw(android.graphics.Canvas canvas) {
            recomposeNow();
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (popup.onTouchOutside(event)) {
                return true;
            }
            recomposeNow();
            boolean handled = super.dispatchTouchEvent(event);
            recomposeNow();
            return handled;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            return popup.onBack(event) || super.dispatchKeyEvent(event);
        }
    }
}
