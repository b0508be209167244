// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (its default extras) under this name.
package unnamed;

public interface HasDefaultCreationExtras {
    oa0 getDefaultCreationExtras();
}
