/*
 * Hosts a dialog's single child view and composed content inside a window. Measuring fits the
 * child into the padded spec, and may make the window match-parent when wrap-content content
 * overflows. Layout centers the child. When decor does not fit the window, insets shrink by the
 * child's gap to each edge. The constructor registers the view as its own insets listener and
 * attaches a view hook.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class DialogWrapperLayout extends ViewGroupBase implements InsetsListener {
    public boolean usePlatformDefaultWidth;
    public boolean decorFitsWindow;
    public boolean flagSecure;
    public boolean shouldCreateComposition;
    public final Window window;
    public final BrushRef content;

    public DialogWrapperLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = Bundles.stateOf(AppBarKt.LocalDialogWrapper);
        WeakHashMap viewMap = ViewCompatState.viewMap;
        InsetsApi.setInsetsListener(this, this);
        ViewHooks.attach(this, new ViewHook(this, 1));
    }

    @Override
    public final void composeContent(final int i, ComposeRecorder composer) {
        composer.startRestartGroup(1735448596);
        // Adds 4 when this view changed since the last composition and 2 otherwise; shouldExecute
        // weighs these bits with the caller's to run or skip the content.
        int i2 = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ((BinaryFunction) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        PageState pageStateEndRestartGroup = composer.endRestartGroup();
        if (pageStateEndRestartGroup != null) {
            pageStateEndRestartGroup.block = new RestartLambda(i, 12, this);
        }
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        // Example: a child with left 16 and right 384 in a 400-wide view removes 16 from the left
        // and right insets; when every gap is zero the insets pass through unchanged.
        if (!this.decorFitsWindow) {
            View childAt = getChildAt(0);
            int iMax = Math.max(0, childAt.getLeft());
            int iMax2 = Math.max(0, childAt.getTop());
            int iMax3 = Math.max(0, getWidth() - childAt.getRight());
            int iMax4 = Math.max(0, getHeight() - childAt.getBottom());
            if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                return insetsCompat.insets.inset(iMax, iMax2, iMax3, iMax4);
            }
        }
        return insetsCompat;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutContent(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child in the padded area: with width 400, child 300 and padding 10 per side,
        // the left edge is 10 + (400 - 300 - 20) / 2 = 50.
        int paddingLeft = getPaddingLeft() + ((((i3 - i) - measuredWidth) - paddingRight) / 2);
        int paddingTop = getPaddingTop() + ((((i4 - i2) - measuredHeight) - paddingBottom) / 2);
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override
    public final void measureContent(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        // Height available to the child; may exceed the spec for wrap-content dialogs
        int maxHeight = size2;
        // MIN_VALUE is the AT_MOST mode and -2 is WRAP_CONTENT: the height limit changes only for
        // an at-most spec in a wrap-content window whose width is not the platform default.
        if (View.MeasureSpec.getMode(i2) == Integer.MIN_VALUE && !this.usePlatformDefaultWidth && this.window.getAttributes().height == -2) {
            if (!this.decorFitsWindow) {
                // One pixel beyond the spec lets an overflowing child measure taller than the
                // view, which the check after setMeasuredDimension detects.
                maxHeight = size2 + 1;
            } else if (Build.VERSION.SDK_INT < 30) {
                maxHeight = Api30Helper.INSTANCE.windowHeight(this.window);
            } else if (Build.VERSION.SDK_INT < 32) {
                maxHeight = Api32Helper.INSTANCE.windowHeight(this.window);
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int i3 = size - paddingRight;
        if (i3 < 0) {
            i3 = 0;
        }
        int i4 = maxHeight - paddingBottom;
        if (i4 < 0) {
            i4 = 0;
        }
        int mode = View.MeasureSpec.getMode(i);
        // Mode 0 is UNSPECIFIED, and that spec passes through unchanged; any other mode becomes
        // AT_MOST the padded size, clamped at 0 above.
        if (mode != 0) {
            i = View.MeasureSpec.makeMeasureSpec(i3, Integer.MIN_VALUE);
        }
        int i5 = i;
        int mode2 = View.MeasureSpec.getMode(i2);
        if (mode2 != 0) {
            i2 = View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE);
        }
        childAt.measure(i5, i2);
        // AT_MOST caps child plus padding at the spec size, UNSPECIFIED takes child plus padding,
        // and EXACTLY keeps the spec size.
        if (mode == Integer.MIN_VALUE) {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        } else if (mode != 1073741824) {
            size = childAt.getMeasuredWidth() + paddingRight;
        }
        int measuredHeight = size2;
        if (mode2 == Integer.MIN_VALUE) {
            measuredHeight = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        } else if (mode2 != 1073741824) {
            measuredHeight = childAt.getMeasuredHeight() + paddingBottom;
        }
        setMeasuredDimension(size, measuredHeight);
        // The window changes only when decor does not fit, the child plus padding exceeds the spec
        // height, and the window wraps its content. It then gets the flag, and unless the platform
        // default width is used, match-parent (-1) size both ways.
        if (this.decorFitsWindow || childAt.getMeasuredHeight() + paddingBottom <= size2 || this.window.getAttributes().height != -2) {
            return;
        }
        this.window.addFlags(Integer.MIN_VALUE);
        if (this.usePlatformDefaultWidth) {
            return;
        }
        this.window.setLayout(-1, -1);
    }
}
