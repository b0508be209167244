// Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the name EmptyExtras.
package unnamed;

public final class EmptyExtras {
    public static final AbstractKeyMap INSTANCE = KeyMaps.EMPTY;

    private EmptyExtras() {
    }
}
