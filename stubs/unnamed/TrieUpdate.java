package unnamed;

/** Stand-in for the result of a persistent trie put: the new node and the change in size. */
public final class TrieUpdate {
    public final Object node;
    public final int sizeDelta;

    public TrieUpdate(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
