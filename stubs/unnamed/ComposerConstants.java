package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name ComposerConstants (see Marker). */
public final class ComposerConstants {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final ComposerConstants INSTANCE = new ComposerConstants();

    private ComposerConstants() {
    }
}
