// Stand-in for Compose's MeasureScope under its obfuscated name ev1: density and layout direction
// of the measuring node.
package unnamed;

public interface ev1 extends mc1 {
}
