// Stand-in for kotlinx.serialization's (composite) Encoder as the route serializers call it.
package unnamed;

/** Stand-in for kotlinx.serialization's (composite) Encoder as the route serializers call it. */
public interface CompositeEncoder {
    /** encodeElement: starts element index of desc; false skips it. */
    boolean n(int index, RouteSerialDescriptor desc);

    /** encodeLong */
    void s(long value);

    /**
     * CompositeEncoder also names a graph's node table (NavGraphNode.Nodes, StateAction kinds 12-17): a is a placeholder
     * key for z, which gives the start destination (a table keeps its own start id).
     */
    Object a = null;

    default Object z(Object key) {
        return null;
    }
}
