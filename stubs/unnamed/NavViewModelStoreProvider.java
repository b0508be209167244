// Stand-in for navigation's NavViewModelStoreProvider: the store provider
// a back-stack entry is made with.
package unnamed;

public class NavViewModelStoreProvider {
    public NavViewModelStoreProvider() {
    }
}
