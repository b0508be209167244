// Stand-in for Compose's IntrinsicMinMax under its obfuscated name IntrinsicMinMax.
package unnamed;

public enum IntrinsicMinMax {
    Min,
    Max
}
