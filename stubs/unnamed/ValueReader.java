// Stand-in for a reader of decoded values under the name ValueReader: kotlinx.serialization's
// CompositeDecoder as the primitive-array serializers read each element (readValue).
package unnamed;

public interface ValueReader {
    /** The next decoded value; a reader that decodes nothing (ImageDecoder's reader) refuses. */
    default Object readValue() {
        throw new UnsupportedOperationException(getClass().getName() + " decodes no values");
    }

    /**
     * ImageDecoder's reading of a big-endian 16-bit value at offset, with the number of bytes used;
     * other readers read no such values.
     */
    default kotlin.Pair<Integer, Integer> readValueAt(int offset, byte[] data) {
        throw new UnsupportedOperationException(getClass().getName() + " reads no values at offsets");
    }
}
