// Stand-in for Compose UI's AndroidComposeView (ComposeView's content view) under the name
// ComposeHostView: the Android view that hosts a composition. It owns the root LayoutNode (its
// children stacked at the top-left, the root as large as the largest), composes content into it
// (through ComposeRoot and a UiApplier) with the Android locals provided (context, configuration,
// resources, the view, the lifecycle owner, density, layout direction), measures and places the
// tree in onMeasure/onLayout, draws it in dispatchDraw, hands touches to the pointer input nodes
// (PointerDispatcher), and lists the texts of the tree to accessibility. Leaving its window disposes
// the composition.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Collections;
import java.util.List;

public class ComposeHostView extends ViewGroup implements ViewOwner, LayoutNode.Invalidatable, AndroidComposeViewOwner {
    /** Stacks the children at 0, 0; the root is as large as the largest child, within the constraints. */
    static final IntrinsicMeasurePolicy ROOT_POLICY = (scope, measurables, constraints) -> {
        final Placeable[] placeables = new Placeable[measurables.size()];
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(constraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
            for (Placeable p : placeables) {
                ((PlacementScope) placementScope).place(p, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    };

    public final LayoutNode root = new LayoutNode();
    public final HostDensity density;
    public final ComposeRoot composition;
    public final PointerDispatcher pointerDispatcher;
    public final PlatformIconService iconService;
    /** The view holding AndroidView children, made when the first one attaches. */
    public AndroidContainerView containerView;
    /** Set when an AndroidView child moved, so the container lays out again. */
    public boolean layoutChanged;
    public Object lifecycleOwner;
    private Object content;
    /** The constraints of the last onMeasure, used when the tree is measured again between passes. */
    private long lastConstraints = -1L;

    public ComposeHostView(Context context) {
        this(context, null);
    }

    public ComposeHostView(Context context, Object lifecycleOwner) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        setFocusable(true);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        this.lifecycleOwner = lifecycleOwner;
        float d = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = new HostDensity(d, fontScale);
        root.density = density;
        root.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        root.setMeasurePolicy(ROOT_POLICY);
        root.attach(this);
        this.composition = new ComposeRoot(new UiApplier(root), root);
        this.pointerDispatcher = new PointerDispatcher(this);
        this.iconService = new PlatformIconService(this);
        this.composition.parentLocals = locals();
    }

    private PersistentHashMap locals() {
        Context context = getContext();
        // The resources' own configuration, which a language picked later (AppLanguage) updates in place.
        Configuration configuration = context.getResources().getConfiguration();
        PersistentHashMap map = PersistentHashMap.EMPTY;
        map = provide(map, AndroidCompositionLocals_androidKt.LocalConfiguration, configuration);
        map = provide(map, AndroidCompositionLocals_androidKt.LocalContext, context);
        map = provide(map, AndroidCompositionLocals_androidKt.LocalResources, context.getResources());
        map = provide(map, AndroidCompositionLocals_androidKt.LocalView, this);
        if (lifecycleOwner != null) {
            map = provide(map, AndroidCompositionLocals_androidKt.LocalLifecycleOwner, lifecycleOwner);
        }
        map = provide(map, CompositionLocals.LocalDensity, density);
        map = provide(map, CompositionLocals.LocalLayoutDirection, root.layoutDirection);
        map = provide(map, LocalKeys.POINTER_ICON_SERVICE, iconService);
        return map;
    }

    private static PersistentHashMap provide(PersistentHashMap map, LocalKey key, Object value) {
        return map.put(key, new ValueSource(value));
    }

    /** Provides a further CompositionLocal to everything composed here (before setContent). */
    public void provideLocal(LocalKey key, Object value) {
        composition.parentLocals = provide(composition.parentLocals, key, value);
    }

    public void setLifecycleOwner(Object owner) {
        this.lifecycleOwner = owner;
        composition.parentLocals = provide(composition.parentLocals, AndroidCompositionLocals_androidKt.LocalLifecycleOwner, owner);
    }

    /** Composes content: a composable function of (composer, changed flags). */
    public void setContent(Object content) {
        this.content = content;
        root.compositionLocalMap = composition.parentLocals;
        composition.setContent(content);
        requestLayout();
        invalidate();
    }

    public void disposeComposition() {
        composition.dispose();
    }

    /** Leaving the window disposes the composition (Compose's default strategy), so nothing of a gone screen runs on. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    public void onInvalidate(boolean measure) {
        if (measure) {
            requestLayout();
        }
        invalidate();
    }

    /** Runs pending recompositions now (what a frame would do). */
    public void recomposeNow() {
        composition.recomposePending();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        composition.recomposePending();
        long constraints = Constraints.pack(min(widthMeasureSpec), max(widthMeasureSpec), min(heightMeasureSpec), max(heightMeasureSpec));
        lastConstraints = constraints;
        root.measure(constraints);
        setMeasuredDimension(root.getWidth(), root.getHeight());
        if (containerView != null) {
            containerView.measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.EXACTLY));
        }
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.Infinity : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.placeAt(0, 0);
        if (containerView != null) {
            containerView.layout(0, 0, r - l, b - t);
        }
        layoutChanged = false;
    }

    /** Measures and places the tree again if it changed (outside of a layout pass). */
    public void measureAndLayout() {
        composition.recomposePending();
        if (lastConstraints != -1L) {
            root.measure(lastConstraints);
            root.placeAt(0, 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        composition.recomposePending();
        measureAndLayout();
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        composition.recomposePending();
        measureAndLayout();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            focused = keyNodeAt(root, (int) event.getX(), (int) event.getY());
        }
        boolean handled = pointerDispatcher.dispatch(event);
        composition.recomposePending();
        return handled || super.dispatchTouchEvent(event);
    }

    /** The layout node with key input that the last press went down on (the focused one), or null. */
    LayoutNode focused;

    /** The deepest placed node at (x, y) in root coordinates that takes key input. */
    static LayoutNode keyNodeAt(LayoutNode node, int x, int y) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode child = node.children.get(i);
            if (child.isPlaced) {
                LayoutNode found = keyNodeAt(child, x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        long position = node.positionInRoot();
        int left = (int) PackedOffset.getX(position);
        int top = (int) PackedOffset.getY(position);
        boolean inside = x >= left && y >= top && x < left + node.getWidth() && y < top + node.getHeight();
        return inside && !node.nodesOf(KeyInputElement.Node.class).isEmpty() ? node : null;
    }

    /**
     * A key event goes to the focused node's key input, first its preview pass and then its handler; what
     * they leave goes to the view.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        if (focused != null && focused.isAttached()) {
            List<KeyInputElement.Node> keys = focused.nodesOf(KeyInputElement.Node.class);
            for (KeyInputElement.Node node : keys) {
                handled = handled || node.onPreKeyEvent(event);
            }
            for (int i = keys.size() - 1; i >= 0 && !handled; i--) {
                handled = keys.get(i).onKeyEvent(event);
            }
            composition.recomposePending();
        }
        return handled || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        boolean handled = pointerDispatcher.dispatch(event);
        composition.recomposePending();
        return handled || super.dispatchGenericMotionEvent(event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return new SemanticsProvider(this);
    }

    /** The texts of the tree, in drawing order (see SemanticsProvider). */
    public List<String> getTexts() {
        return SemanticsProvider.texts(root);
    }

    /** The density the host provides: the display's density and font scale. */
    public static final class HostDensity implements DensityRef {
        public final float density;
        public final float fontScale;

        public HostDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float density() {
            return density;
        }

        @Override
        public float fontScale() {
            return fontScale;
        }
    }

    /** The rect manager of the layout nodes this view hosts (on-positioned dispatch, rect-changed callbacks). */
    private final Positioned rectManager = new Positioned();

    @Override
    public Positioned getRectManager() {
        return rectManager;
    }
}
