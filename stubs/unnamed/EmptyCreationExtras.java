// Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the name EmptyCreationExtras (see EmptyExtras).
package unnamed;

public final class EmptyCreationExtras {
    private EmptyCreationExtras() {
    }

    public static final AbstractKeyMap instance = EmptyExtras.INSTANCE;
}
