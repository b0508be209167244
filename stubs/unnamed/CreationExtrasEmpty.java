// Stand-in for lifecycle-viewmodel's CreationExtras.Empty (b).
package unnamed;

public final class CreationExtrasEmpty {
    public static final AbstractKeyMap b = KeyMaps.EMPTY;

    private CreationExtrasEmpty() {
    }
}
