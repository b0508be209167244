// Stand-in for the Compose runtime's Updater.set of a layout node's composite key hash, under the
// name NodeUpdates (see DataClassHelpers.updateHash).
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) {
        DataClassHelpers.updateHash(hash, composer, setter, same);
    }

    /** remember { MutableInteractionSource() }: the caller read the empty slot, so the new source fills it. */
    public static InteractionSource rememberInteractionSource(Composer composer) {
        InteractionSource source = new InteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
