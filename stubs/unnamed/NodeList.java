// Stand-in for kotlinx.coroutines.NodeList: the head of a job's list of completion handlers; as a
// job state it is active and is its own list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeList extends LockFreeLinkedListNode implements Incomplete {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return this;
    }

    /** The handlers not removed, in the order they were added. */
    public List<AbstractJobNode> nodes() {
        List<AbstractJobNode> result = new ArrayList<>();
        for (LockFreeLinkedListNode node = getNextNode(); node != this; node = node.getNextNode()) {
            if (node instanceof AbstractJobNode && !node.isRemoved()) {
                result.add((AbstractJobNode) node);
            }
        }
        return result;
    }
}
