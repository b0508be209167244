// Stand-in for Compose UI's AbstractComposeView under the name ViewGroupBase: a ViewGroup whose
// content is the composable composeContent. When attached to a window (if
// getShouldCreateCompositionOnAttachedToWindow says so) it adds one child, a ComposeHostView that
// composes composeContent(0, composer). It measures and lays out through measureContent and
// layoutContent; by default the child gets the specs less the padding and the view wraps it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewGroupBase extends ViewGroup {
    /** The view hosting the composition, once made. */
    public ComposeHostView hostView;

    public ViewGroupBase(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** The composable content (a function of the composer and its changed flags). */
    public abstract void composeContent(int changed, ComposeRecorder composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Makes the host child and composes the content into it, if not done yet. */
    public void createComposition() {
        if (hostView != null) {
            return;
        }
        hostView = new ComposeHostView(getContext());
        addView(hostView);
        hostView.setContent((SuspendBiFunction) (composer, changed) -> {
            composeContent(((Number) changed).intValue(), (ComposeRecorder) composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Forgets the composition and removes the host child. */
    public void disposeComposition() {
        if (hostView != null) {
            hostView.disposeComposition();
            removeView(hostView);
            hostView = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureContent(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent(changed, left, top, right, bottom);
    }

    /** The child measured within the specs less the padding; this view is the child plus the padding. */
    public void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        child.measure(shrink(widthMeasureSpec, horizontal), shrink(heightMeasureSpec, vertical));
        setMeasuredDimension(child.getMeasuredWidth() + horizontal, child.getMeasuredHeight() + vertical);
    }

    private static int shrink(int spec, int padding) {
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - padding), mode);
    }

    /** The child inside the padding. */
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }
}
