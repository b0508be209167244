// Stand-in for Compose's IntrinsicWidthHeight.
package unnamed;

public enum IntrinsicWidthHeight {
    Width,
    Height
}
