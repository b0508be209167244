// Stand-in for material3's ColorSchemeKeyTokens under the name the code uses: the colour scheme
// roles that tokens name (the theme's colour scheme gives each its colour).
package unnamed;

public enum ColorRole {
    OnSurface,
    OnSurfaceVariant,
    OutlineVariant,
    Primary,
    Secondary,
    SecondaryContainer,
    Surface,
    SurfaceContainer,
    SurfaceContainerHigh,
    SurfaceContainerHighest,
    SurfaceVariant
}
