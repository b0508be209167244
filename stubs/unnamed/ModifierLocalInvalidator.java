// Stand-in for the invalidator told which modifier-local key changed (j).
package unnamed;

public class ModifierLocalInvalidator {
    public final java.util.List<ModifierLocalKey> invalidated = new java.util.ArrayList<>();

    public void j(ModifierLocalKey key) {
        invalidated.add(key);
    }
}
