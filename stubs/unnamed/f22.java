// Stand-in for navigation's NavViewModelStoreProvider under the short name f22: the store provider
// a back-stack entry is made with.
package unnamed;

public class f22 {
    public f22() {
    }
}
