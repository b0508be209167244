package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name Slots (see Marker). */
public final class Slots {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final Slots INSTANCE = new Slots();

    private Slots() {
    }
}
