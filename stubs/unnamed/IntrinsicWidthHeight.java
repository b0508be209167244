// Stand-in for Compose's IntrinsicWidthHeight under its obfuscated name IntrinsicWidthHeight.
package unnamed;

public enum IntrinsicWidthHeight {
    Width,
    Height
}
