// Stand-in for Compose UI's AccessibilityAction: a label and the action it runs (a Computable
// answering whether it was handled, or another function).
package unnamed;

public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsAction && Equality.areEqual(((SemanticsAction) other).label, label)
                && ((SemanticsAction) other).action == action;
    }

    @Override
    public int hashCode() {
        return (label == null ? 0 : label.hashCode()) * 31 + System.identityHashCode(action);
    }
}
