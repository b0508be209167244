// Stand-in for Compose's Density under its obfuscated name DensityRef (the same interface as Density).
package unnamed;

public interface DensityRef extends DensityScale {
}
