// Stand-in for Compose's IntrinsicWidthHeight under its obfuscated name rc1.
package unnamed;

public enum rc1 {
    Width,
    Height
}
