// Stand-in for lifecycle-viewmodel's default creation extras of an owner under the name HolderUtils.
package unnamed;

public final class HolderUtils {
    private HolderUtils() {
    }

    /** The owner's default creation extras, or the empty extras when it has none. */
    public static Object resolve(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultCreationExtras) {
            return ((HasDefaultCreationExtras) owner).getDefaultCreationExtras();
        }
        return EmptyExtras.INSTANCE;
    }
}
