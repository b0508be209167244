// Stand-in for navigation's NavGraph as a destination that holds destinations (under the name
// DestinationGroup): its children by id (nodes, looked up and searched by ImageDecoder2) and the
// deep-link search over them.
package unnamed;

import java.util.Iterator;

public class DestinationGroup extends Destination implements Iterable<Object> {
    public final ImageDecoder2 nodes = new ImageDecoder2(this);

    /** Adds child under id; the child's parent becomes this graph. */
    public void addDestination(int id, Destination child) {
        child.parent = this;
        ((NodeArray) nodes.store).put(id, child);
    }

    @Override
    public Iterator<Object> iterator() {
        return new DestinationIterator((NodeArray) nodes.store);
    }

    /** The best match of the request in this graph, its children and its parents, skipping excluded. */
    public DeepLinkMatch matchRequestExcluding(DeepLinkRequest request, Destination excluded) {
        return nodes.findBestMatch(matchRequest(request), request, true, excluded);
    }
}
