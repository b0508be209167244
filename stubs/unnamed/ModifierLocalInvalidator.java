// Stand-in for the invalidator told which modifier-local key changed (invalidate).
package unnamed;

public class ModifierLocalInvalidator {
    public final java.util.List<ModifierLocalKey> invalidated = new java.util.ArrayList<>();

    public void invalidate(ModifierLocalKey key) {
        invalidated.add(key);
    }
}
