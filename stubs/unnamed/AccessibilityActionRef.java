// Stand-in for Compose UI's AccessibilityAction semantics value: its label and action.
package unnamed;

public final class AccessibilityActionRef {
    public final String label;
    public final Object action;

    public AccessibilityActionRef(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
