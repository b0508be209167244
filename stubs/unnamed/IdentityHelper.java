// Stand-in for Compose's emptyObjectIntMap() under the name IdentityHelper.
package unnamed;

public final class IdentityHelper {
    public static final IdentityBag EMPTY = new IdentityBag();

    private IdentityHelper() {
    }
}
