// Stand-in for rememberPagerState's initializer under the name ValueHolderFactory: a new pager state
// at initialPage whose page count comes from pageCount (a Computable).
package unnamed;

public final class ValueHolderFactory implements Computable {
    public final int initialPage;
    public final int kind;
    public final Computable pageCount;

    public ValueHolderFactory(int initialPage, int kind, Computable pageCount) {
        this.initialPage = initialPage;
        this.kind = kind;
        this.pageCount = pageCount;
    }

    @Override
    public Object compute() {
        TextLayoutResultHolder state = new TextLayoutResultHolder(initialPage, 0);
        state.currentPageState.setValue(initialPage);
        state.pageCountProvider.setValue(pageCount);
        return state;
    }
}
