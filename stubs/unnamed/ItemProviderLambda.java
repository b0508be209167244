// Stand-in for the pager's interval-content lambda under the name ItemProviderLambda (kind 11):
// the page content and key as last composed and the page count now, as a PagerItemProvider.Content.
package unnamed;

public final class ItemProviderLambda implements Computable {
    public final StateValue content;
    public final StateValue key;
    public final Computable pageCount;
    public final int kind;

    public ItemProviderLambda(StateValue content, StateValue key, Computable pageCount, int kind) {
        this.content = content;
        this.key = key;
        this.pageCount = pageCount;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return new PagerItemProvider.Content((PageContent) content.getValue(), (SpecHolder) key.getValue(),
                ((Number) pageCount.compute()).intValue());
    }
}
