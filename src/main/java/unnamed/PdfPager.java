package unnamed;

/**
 * The PDF reader's paged and spread layouts (ReaderContent, as the reading-layout setting says): the
 * app's pager (Flows.pager, as the comic reader's) turns one page, or two side by side, at a time,
 * each the PDF page view (LineLayoutKt.ChartBody) fitted into its share of the screen, zoomed by a
 * double tap and then moved by drags (PageZoom, as the comic reader's pages) or by a pinch
 * (PageZoom.pinch), its text selected after a long press (SelectionGestureKt); a PDF whose pages
 * are split (its record's flag, which reads it paged: ReaderState.forcePaged) shows each half of a
 * page as a page of its own (HalfPageElement). The pager
 * starts at the saved page (not before the book's start page); each page it settles on is saved
 * as the PDF's progress, with the book's page (back only while the settings allow reversing progress)
 * and reading time (as the continuous list's scrolls).
 */
final class PdfPager {
    private PdfPager() {
    }

    @SuppressWarnings("unchecked")
    static void pages(ReaderState state, PdfRendererHolder renderer, boolean spread, ReaderSettings settings, UiComposer composer) {
        // (The split pages have a pager of their own, opened at the saved page's first half.)
        composer.startReplaceableGroup(spread ? 0x53707264 : state.forcePaged ? 0x48616c66 : 0x50616764);
        ViewModelOwner owner = LocalOwners.current(composer);
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
        PdfViewModel viewModel = (PdfViewModel) ComposeStateUtils.viewModel(PdfViewModel.class, owner, LibraryComposables.defaultFactory(owner, composer),
                extras, composer);
        final int perPage = spread ? 2 : 1;
        // A PDF whose pages are split (read paged) shows each half of a page as a page of its own.
        final int halves = state.forcePaged ? 2 : 1;
        final int pageCount = state.pageCount * halves;
        // Until the document is open its page count is 0: the pager starts once it is known, at
        // the saved page.
        if (pageCount > 0) {
            final PdfProgress progress = state.pdf.progress;
            final BookEntity book = state.book;
            Object pagerSlot = composer.rememberedValue();
            if (!(pagerSlot instanceof TextLayoutResultHolder)) {
                int first = Math.max(progress.page, book.startPage) * halves / perPage;
                TextLayoutResultHolder created = new TextLayoutResultHolder(first, 0);
                created.currentPageState.setValue(first);
                pagerSlot = created;
                composer.updateRememberedValue(pagerSlot);
            }
            final TextLayoutResultHolder pager = (TextLayoutResultHolder) pagerSlot;
            Object zoomsSlot = composer.rememberedValue();
            if (!(zoomsSlot instanceof java.util.HashMap)) {
                zoomsSlot = new java.util.HashMap<Integer, PageZoom>();
                composer.updateRememberedValue(zoomsSlot);
            }
            final java.util.Map<Integer, PageZoom> zooms = (java.util.Map<Integer, PageZoom>) zoomsSlot;
            pager.pageCountProvider.setValue((Computable) () -> (pageCount + perPage - 1) / perPage);
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            final UnaryCallback onLink = link -> {
                PageLink target = (PageLink) link;
                if (target.pageIndex >= 0 && target.pageIndex < state.pageCount) {
                    pager.scrollToPage(target.pageIndex * halves / perPage);
                } else {
                    PageItems.openUri(target.uri, context);
                }
                return kotlin.Unit.INSTANCE;
            };
            Flows.pager(pager, FillModifiers.FILL_MAX_SIZE, null, null, null, null, false, null, null, null,
                    (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, page, c, changed) -> {
                        int first = ((Number) page).intValue() * perPage;
                        for (int index = first; index < first + perPage && index < pageCount; index++) {
                            // Each page fits its share of the pager, centred, at its own proportions.
                            ListComposables.startNode((Composer) c, BoxLayout.measurePolicy(LayoutDefaults.CENTER, false), FillModifiers.FILL_MAX_SIZE);
                            PageZoom zoom = zooms.computeIfAbsent(index, i -> new PageZoom());
                            UiModifier half = halves == 2 ? Effects.clip(EmptyModifier.INSTANCE, ComposeKit.RECTANGLE).then(new HalfPageElement(index % 2 == 1)) : EmptyModifier.INSTANCE;
                            LineLayoutKt.ChartBody(renderer.manager, index / halves, half.then(zoom.modifier(zoom.pinch(SelectionGestureKt.PAGE_TEXT_SELECTION))), null, 0L, true,
                                    false, onLink, (UiComposer) c, 0, 0);
                            ((Composer) c).end(true);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composer, 48);
            final int shown = ((Number) pager.currentPageState.getValue()).intValue();
            kotlin.jvm.functions.Function2 save = (scope, completion) -> {
                progress.page = Math.max(shown * perPage / halves, book.startPage);
                progress.offset = 0;
                viewModel.saveProgress(progress);
                if (book instanceof BookRecord) {
                    ((BookRecord) book).progress = settings.progress(((BookRecord) book).progress, progress.page);
                    new MultiAction(3, viewModel, viewModel.timer).invoke(book);
                }
                return kotlin.Unit.INSTANCE;
            };
            // Keyed on the page shown: each page the pager settles on is saved once.
            Effects.launchedEffect(save, composer, shown);
        }
        composer.end(false);
    }
}
