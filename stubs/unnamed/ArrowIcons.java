// Stand-in for the cache of material-icons' Icons.AutoMirrored.Filled.ArrowForward (built by its caller).
package unnamed;

public final class ArrowIcons {
    private ArrowIcons() {
    }

    public static VectorIcon arrowForwardIcon;
}
