// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (its default extras) under the name HasDefaultExtras.
package unnamed;

public interface HasDefaultExtras {
    CreationExtrasRef getDefaultExtras();
}
