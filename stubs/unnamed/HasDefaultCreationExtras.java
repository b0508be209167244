// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (its default extras) under this name.
package unnamed;

public interface HasDefaultCreationExtras {
    oa0 getDefaultCreationExtras();

    /** The same extras under the name ReaderUtils2 calls. */
    default oa0 defaultCreationExtras() {
        return getDefaultCreationExtras();
    }
}
