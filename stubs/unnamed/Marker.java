package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Empty: the one marker object that rememberedValue
 * returns for a slot never written. Its types are seen under the names EmptySlot, SharedConstant,
 * Key, EmptyMarker, EmptySentinel, EmptyValue, MarkerObject, SlotMarker and MergedComputable (a merged
 * class); it is held by Markers, ComposerConstants, ComposerSentinels, ComposerSlots,
 * ComposerEmpty, Composers and Slots.
 */
public final class Marker extends MergedComputable implements EmptySlot, SharedConstant, Key, EmptyMarker, EmptySentinel, EmptyValue,
        MarkerObject, SlotMarker {
    public static final Marker EMPTY = new Marker();
    public static final Marker Empty = EMPTY;

    private Marker() {
        super(-1);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
