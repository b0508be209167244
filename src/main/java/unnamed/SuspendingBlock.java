package unnamed;

/**
 * The comic reader's page effect (Layouts.provideViewModelContent, kind 13), run each time the pager
 * settles on a page: the view model is told the comic page now shown, the first page of the pager
 * page (FolderOwner.comicPage).
 */
public final class SuspendingBlock implements BinaryFunction {
    public final TextLayoutResultHolder pagerState;
    public final FolderOwner comic;
    public final Object observed;
    public final FolderViewModel viewModel;
    public final Navigator navigator;
    public final Object continuation;
    public final int kind;

    public SuspendingBlock(TextLayoutResultHolder pagerState, FolderOwner comic, Object observed, FolderViewModel viewModel, Navigator navigator,
            Object continuation, int kind) {
        this.pagerState = pagerState;
        this.comic = comic;
        this.observed = observed;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.setCurrentPage(comic.comicPage(pagerState.currentPage));
        return kotlin.Unit.INSTANCE;
    }
}
