package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name ComposerSentinels (see Marker). */
public final class ComposerSentinels {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final ComposerSentinels INSTANCE = new ComposerSentinels();

    private ComposerSentinels() {
    }
}
