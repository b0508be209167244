// Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the name ma0 (b).
package unnamed;

public final class ma0 {
    public static final AbstractKeyMap b = KeyMaps.EMPTY;

    private ma0() {
    }
}
