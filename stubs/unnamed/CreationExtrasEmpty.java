// Stand-in for lifecycle-viewmodel's CreationExtras.Empty.
package unnamed;

public final class CreationExtrasEmpty {
    /**
     * A static field here; lifecycle-viewmodel's CreationExtras.Empty is itself a CreationExtras
     * object.
     */
    public static final AbstractKeyMap Empty = KeyMaps.EMPTY;

    private CreationExtrasEmpty() {
    }
}
