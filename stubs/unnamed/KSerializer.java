// Stand-in for kotlinx.serialization's KSerializer as the route serializers name it.
package unnamed;

/** Stand-in for kotlinx.serialization's KSerializer as the route serializers name it. */
public interface KSerializer {
    /** The descriptor. */
    RouteSerialDescriptor getDescriptor();

    void serialize(CompositeEncoder encoder, Object value);

    Object deserialize(CompositeDecoder decoder);
}
