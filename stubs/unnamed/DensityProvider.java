// Stand-in for Compose's Density (its density factor) under the name DensityProvider.
package unnamed;

public interface DensityProvider {
    float density();
}
