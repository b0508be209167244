// Stand-in for what material3's ColorScheme caches under the name Theme (ThemeColors, the colour
// scheme, extends it): the default menu item colours, made once per scheme (ComposeUtils.Spinner).
package unnamed;

public class Theme {
    public StyleColors cachedStyleColors;
    /** The scheme's primary and surface colours (packed), read through Theme by ReadWriteEffect; ThemeColors sets them. */
    public long primary;
    public long surface;
}
