// Stand-in for material3's ShapeKeyTokens under the name the code uses: the shape roles that tokens
// name (the theme's shapes give each its shape).
package unnamed;

public enum CornerToken {
    CornerExtraSmall,
    CornerMedium,
    CornerExtraLarge,
    CornerFull
}
