// Stand-in for kotlinx.serialization's CompositeEncoder under the name ValueWriter: element writes
// of a structure, handed on to the route-argument encoder (ImageDecoder2).
package unnamed;

public final class ValueWriter {
    public final ImageDecoder2 encoder;

    public ValueWriter(ImageDecoder2 encoder) {
        this.encoder = encoder;
    }

    /** Moves to element index of descriptor; the next write is that element. */
    public void setIndex(int index, Descriptor descriptor) {
        encoder.setElementIndex(index, descriptor);
    }

    public void writeDouble(double value) {
        encoder.writeDouble(value);
    }
}
