// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (its default extras) under this name.
package unnamed;

public interface HasDefaultCreationExtras {
    CreationExtrasBase getDefaultCreationExtras();

    /** The same extras under the name ReaderUtils2 calls. */
    default CreationExtrasBase defaultCreationExtras() {
        return getDefaultCreationExtras();
    }
}
