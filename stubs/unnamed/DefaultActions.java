// Stand-in for the empty click action ({}) a composable is handed where nothing is to happen, under
// the name DefaultActions.NOOP.
package unnamed;

public final class DefaultActions {
    private DefaultActions() {
    }

    public static final Action NOOP = () -> {
    };
}
