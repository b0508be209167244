// Stand-in for Compose's SaveableStateHolderImpl under the name PageContent, as
// CodecUtils.rememberSelectableState makes it: restored through SAVER, with the parent saveable
// state registry set in selectionState on every composition. (MathUtils also names a pager's page
// content PageContent; its members belong to the pager.)
package unnamed;

public class PageContent extends SelectableState {
    /** The saver that rememberSaveable stores and restores the holder with. */
    public static Object SAVER;

    /** The parent registry (LocalSaveableStateRegistry's current value), or null. */
    public Object selectionState;

    /** As a pager's page content: the composable (page scope, page) lambda that composes one page. */
    public Object pageContent;

    /** Composes page with the page content (its scope is this content). */
    public void composePage(int page, Composer composer) {
        if (pageContent != null) {
            Functions.invokeN(pageContent, new Object[]{this, page, composer, 0});
        }
    }
}
