// Stand-in for Compose UI's SemanticsPropertyKey; a is the selection
// handle key (SelectionHandleInfoKey).
package unnamed;

public final class SemanticsPropertyKey implements DrawKey {
    public static final SemanticsPropertyKey a = new SemanticsPropertyKey("SelectionHandleInfo");

    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
