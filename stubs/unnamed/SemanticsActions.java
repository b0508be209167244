// Stand-in for Compose UI's SemanticsActions (the action keys the accessibility code reads).
package unnamed;

public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static final SemanticsKey SET_PROGRESS = new SemanticsKey("SetProgress");
}
