// Stand-in for kotlinx.serialization's (composite) Encoder as the route serializers call it.
package unnamed;

/** Stand-in for kotlinx.serialization's (composite) Encoder as the route serializers call it. */
public interface CompositeEncoder {
    /** encodeElement: starts element index of desc; false skips it. */
    boolean encodeElement(int index, RouteSerialDescriptor desc);

    void encodeLong(long value);

    /**
     * CompositeEncoder also names a graph's node table (NavGraphNode.Nodes, StateAction kinds 12-17): START_DESTINATION_KEY is a placeholder
     * key for findStartDestination, which gives the start destination (a table keeps its own start id).
     */
    Object START_DESTINATION_KEY = null;

    default Object findStartDestination(Object key) {
        return null;
    }
}
