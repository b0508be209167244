package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The embedded viewer's page effect (a LaunchedEffect block keyed on the current page): renders
 * the state's current page of the loaded document at the viewer's width and shows it in the view
 * held by viewHolder (nothing happens before the view exists or while no document is loaded).
 */
public final class PageLoader implements kotlin.jvm.functions.Function2 {
    public final PageState pages;
    public final DocumentScreenState state;
    public final MutableStateRef viewHolder;

    public PageLoader(PageState pages, DocumentScreenState state, MutableStateRef viewHolder, KotlinContinuation completion, int mask) {
        this.pages = pages;
        this.state = state;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        show(state, viewHolder, pages);
        return kotlin.Unit.INSTANCE;
    }

    /** Shows the current page in the held view; also used by the view itself after a resize. */
    static void show(DocumentScreenState state, MutableStateRef viewHolder, PageState pages) {
        LoadedDocument document = (LoadedDocument) state.document.getValue();
        Object view = viewHolder.getValue();
        if (document == null || !(view instanceof ImageView)) {
            return;
        }
        int count = document.source.pageCount();
        if (count <= 0) {
            return;
        }
        int page = Math.max(0, Math.min(state.currentPage.get(), count - 1));
        pages.setCurrent(page);
        ImageView imageView = (ImageView) view;
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : imageView.getResources().getDisplayMetrics().widthPixels;
        Bitmap bitmap = document.source.renderPage(page, width);
        imageView.setImageBitmap(bitmap);
        AndroidViews.invalidate(imageView);
    }
}
