// Stand-in for Compose's Density (the same interface as Density).
package unnamed;

public interface DensityRef extends DensityScale {
}
