package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Makes the embedded document viewer's Android view (argument: the Context): an ImageView showing
 * the current page, kept in viewHolder for the page effect. A tap on its left third shows the
 * previous page, on its right third the next one (each passed to onPageChange); a tap in the middle
 * calls onTap; a double tap toggles the zoom between 1 and 2 (scaling the page about its centre).
 */
public final class DocumentViewFactory implements kotlin.jvm.functions.Function1 {
    public final DocumentSource source;
    public final DocumentScreenState state;
    public final MutableStateRef viewHolder;
    public final PageState pages;
    public final FloatState zoom;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function1 onPageChange;

    public DocumentViewFactory(DocumentSource source, DocumentScreenState state, MutableStateRef viewHolder, PageState pages, FloatState zoom, kotlin.jvm.functions.Function0 onTap,
            kotlin.jvm.functions.Function1 onPageChange) {
        this.source = source;
        this.state = state;
        this.viewHolder = viewHolder;
        this.pages = pages;
        this.zoom = zoom;
        this.onTap = onTap;
        this.onPageChange = onPageChange;
    }

    @Override
    public Object invoke(Object contextArg) {
        final ImageView view = new ImageView((Context) contextArg);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setAdjustViewBounds(true);
        float scale = zoom.getFloatValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                float third = view.getWidth() / 3.0F;
                if (e.getX() < third) {
                    turn(-1);
                } else if (e.getX() > 2 * third) {
                    turn(1);
                } else if (onTap != null) {
                    onTap.invoke();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float next = zoom.getFloatValue() == 1.0F ? 2.0F : 1.0F;
                zoom.setFloatValue(next);
                view.setScaleX(next);
                view.setScaleY(next);
                AndroidViews.invalidate(view);
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                PageLoader.show(state, viewHolder, pages);
            }
        });
        viewHolder.setValue(view);
        return view;
    }

    void turn(int step) {
        int count = source.pageCount();
        int page = state.currentPage.get() + step;
        if (page < 0 || page >= count) {
            return;
        }
        state.currentPage.set(page);
        pages.setCurrent(page);
        if (onPageChange != null) {
            onPageChange.invoke(page);
        }
    }
}
