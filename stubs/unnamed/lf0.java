// Stand-in for Compose's Density under its obfuscated name lf0 (the same interface as Density).
package unnamed;

public interface lf0 extends DensityScale {
}
