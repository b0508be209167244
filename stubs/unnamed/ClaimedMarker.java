// Stand-in for kotlinx.coroutines' REUSABLE_CLAIMED symbol type under the name ClaimedMarker: the
// mark of a reusable continuation's slot that is being claimed.
package unnamed;

public final class ClaimedMarker {
    public final String name;

    public ClaimedMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
