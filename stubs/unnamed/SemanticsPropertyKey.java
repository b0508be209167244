// Stand-in for Compose UI's SemanticsPropertyKey; SelectionHandleInfoKey is the
// selection handle key.
package unnamed;

public final class SemanticsPropertyKey implements DrawKey {
    public static final SemanticsPropertyKey SelectionHandleInfoKey = new SemanticsPropertyKey("SelectionHandleInfo");

    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
