// Stand-in for kotlinx.serialization's KSerializer of a primitive element under the name ElementSerializer.
package unnamed;

public interface ElementSerializer extends ValueSerializer {
}
