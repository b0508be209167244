package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Empty: the one marker object that rememberedValue
 * returns for a slot never written. Also seen as EmptySlot and SharedConstant, and held by
 * Markers, ComposerConstants, ComposerSentinels, ComposerSlots, ComposerEmpty, Composers, Slots.
 */
public final class Marker implements EmptySlot, SharedConstant {
    public static final Marker EMPTY = new Marker();
    public static final Marker Empty = EMPTY;

    private Marker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
