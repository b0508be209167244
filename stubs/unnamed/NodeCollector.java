// Stand-in for the builder of a composition trace (the Compose runtime's stack of groups leading to
// a point of the composition): each add records one group, innermost first, in list.
package unnamed;

import java.util.ArrayList;

public abstract class NodeCollector {
    /** One group of the trace: its key, object key (the empty marker when none), node and source information. */
    public static final class Entry {
        public final int key;
        public final Object objectKey;
        public final Object node;
        public final Object sourceInformation;

        Entry(int key, Object objectKey, Object node, Object sourceInformation) {
            this.key = key;
            this.objectKey = objectKey;
            this.node = node;
            this.sourceInformation = sourceInformation;
        }
    }

    public final ArrayList<Entry> list = new ArrayList<>();

    public void add(int key, Object objectKey, Object node, Object sourceInformation) {
        list.add(new Entry(key, objectKey, node, sourceInformation));
    }
}
