// Stand-in for the pager's `{ state.pageCount }` lambdas under the name PageCountLambda (kind 0
// for the item provider, kind 1 for the measure policy): the state's page count now.
package unnamed;

public final class PageCountLambda implements Computable {
    public final PageState state;
    public final int kind;

    public PageCountLambda(PageState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return state.getPageCount();
    }
}
