package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty holder under the name ComposerSlots (see Marker). */
public final class ComposerSlots {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final Marker empty = Marker.EMPTY;
    public static final ComposerSlots INSTANCE = new ComposerSlots();

    private ComposerSlots() {
    }
}
