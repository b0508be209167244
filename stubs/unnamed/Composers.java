package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name Composers (see Marker). */
public final class Composers {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final Composers INSTANCE = new Composers();

    private Composers() {
    }
}
