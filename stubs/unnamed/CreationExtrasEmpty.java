// Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the name CreationExtrasEmpty (b).
package unnamed;

public final class CreationExtrasEmpty {
    public static final AbstractKeyMap b = KeyMaps.EMPTY;

    private CreationExtrasEmpty() {
    }
}
