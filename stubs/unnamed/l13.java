// Stand-in for Compose UI's SemanticsPropertyKey under its obfuscated name l13; a is the selection
// handle key (SelectionHandleInfoKey).
package unnamed;

public final class l13 implements DrawKey {
    public static final l13 a = new l13("SelectionHandleInfo");

    public final String name;

    public l13(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
