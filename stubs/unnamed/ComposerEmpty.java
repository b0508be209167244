package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name ComposerEmpty (see Marker). */
public final class ComposerEmpty {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final ComposerEmpty INSTANCE = new ComposerEmpty();

    private ComposerEmpty() {
    }
}
