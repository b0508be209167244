// Stand-in for Compose's IntrinsicMinMax under its obfuscated name nc1.
package unnamed;

public enum nc1 {
    Min,
    Max
}
