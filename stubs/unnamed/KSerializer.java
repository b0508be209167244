// Stand-in for kotlinx.serialization's KSerializer as the route serializers name it.
package unnamed;

/** Stand-in for kotlinx.serialization's KSerializer as the route serializers name it. */
public interface KSerializer {
    /** The descriptor. */
    RouteSerialDescriptor d();

    /** serialize */
    void a(CompositeEncoder encoder, Object value);

    /** deserialize */
    Object c(CompositeDecoder decoder);
}
