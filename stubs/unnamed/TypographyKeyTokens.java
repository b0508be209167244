// Stand-in for material3's TypographyKeyTokens: the text style
// roles that tokens name (the theme's typography gives each its style).
package unnamed;

public enum TypographyKeyTokens {
    TitleSmall
}
