// Stand-in for the bottom sheet's semantics actions among Compose UI's SemanticsActions: ENTER is
// Dismiss, EXIT is Expand and PARTIAL is Collapse.
package unnamed;

public final class SemanticsActionKeys {
    public static final SemanticsKey ENTER = new SemanticsKey("Dismiss");
    public static final SemanticsKey EXIT = new SemanticsKey("Expand");
    public static final SemanticsKey PARTIAL = new SemanticsKey("Collapse");

    private SemanticsActionKeys() {
    }
}
