// Stand-in for an anchor of Compose's anchored dragging: a named stop position.
package unnamed;

public class Anchor {
    public final Object key;

    public Anchor(Object key) {
        this.key = key;
    }
}
