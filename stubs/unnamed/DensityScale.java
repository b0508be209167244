// Stand-in for Compose's Density under the name DensityScale (the same interface as Density).
package unnamed;

public interface DensityScale extends Density {
}
