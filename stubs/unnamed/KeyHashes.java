// Stand-in for the Compose runtime's Updater.set of a node's composite key hash under the name
// KeyHashes (see ComposeHelpers.updateKeyHash).
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
