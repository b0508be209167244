package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The continuous PDF list's content (argument: the list scope): one item per page, each the PDF
 * page view (LineLayoutKt.ChartBody) of that page, rendered at the item's width by the renderer's
 * page cache.
 */
public final class PageItems implements kotlin.jvm.functions.Function1 {
    public final ReaderState state;
    public final PdfRendererHolder renderer;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public PageItems(ReaderState state, PdfRendererHolder renderer, CoroutineScope scope, ListState listState, int mask) {
        this.state = state;
        this.renderer = renderer;
        this.scope = scope;
        this.listState = (LazyListState) listState;
    }

    @Override
    public Object invoke(Object listScope) {
        ((ListComposables.Scope) listScope).items(state.pageCount, this::page);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Page index: the PDF page view (LineLayoutKt.ChartBody) over the renderer's page cache, the
     * full width of the list and of the page's own proportions, pinch-zoomed and panned on its own
     * (PageZoom.pinch); its text layer is on (a long press selects, SelectionGestureKt), and a tapped
     * link is followed (followLink).
     */
    void page(int index, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        Object linkSlot = composer.rememberedValue();
        if (!(linkSlot instanceof UnaryCallback)) {
            linkSlot = (UnaryCallback) link -> {
                followLink((PageLink) link, context);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(linkSlot);
        }
        Object zoomSlot = composer.rememberedValue();
        if (!(zoomSlot instanceof PageZoom)) {
            zoomSlot = new PageZoom();
            composer.updateRememberedValue(zoomSlot);
        }
        LineLayoutKt.ChartBody(renderer.manager, index, ((PageZoom) zoomSlot).pinch(FillModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)
                .then(SelectionGestureKt.PAGE_TEXT_SELECTION)), null, 0L, true, false, (UnaryCallback) linkSlot, (UiComposer) composer, 0, 0);
    }

    /**
     * A link to a page of the document brings that page to the top of the list (the position is
     * saved as after a scroll); a link to a URI opens it in the app that views it.
     */
    void followLink(PageLink link, android.content.Context context) {
        if (link.pageIndex >= 0 && link.pageIndex < listState.itemCount) {
            listState.firstVisibleItemIndex = link.pageIndex;
            listState.firstVisibleItemScrollOffset = 0;
            listState.scrollVersion.setValue((Integer) listState.scrollVersion.getValue() + 1);
            for (Runnable listener : listState.scrollListeners) {
                listener.run();
            }
        } else {
            openUri(link.uri, context);
        }
    }

    /** A link to a URI opens it in the app that views it (nothing when none does). */
    static void openUri(String uri, android.content.Context context) {
        if (uri != null && context != null) {
            android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
            view.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(view);
            } catch (android.content.ActivityNotFoundException e) {
                // No app views this kind of link: the tap does nothing.
            }
        }
    }
}
