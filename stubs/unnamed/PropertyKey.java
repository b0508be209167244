// Stand-in for Compose UI's SemanticsPropertyKey under the name PropertyKey: a named key of a
// semantics configuration.
package unnamed;

public class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
