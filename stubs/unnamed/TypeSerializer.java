// Stand-in for kotlinx.serialization's KSerializer under the name TypeSerializer (see ValueSerializer): a
// route class's serializer, read for its descriptor.
package unnamed;

public interface TypeSerializer extends ValueSerializer {
}
