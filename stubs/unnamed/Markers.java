package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name Markers (see Marker). */
public final class Markers {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final Markers INSTANCE = new Markers();

    private Markers() {
    }
}
