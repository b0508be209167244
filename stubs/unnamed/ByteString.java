// Stand-in for protobuf-lite's ByteString (as bundled by DataStore): an immutable byte sequence.
package unnamed;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode seeds with 1, while protobuf's ByteString seeds its hash with the size,
        // so the hash values differ.
        return Arrays.hashCode(bytes);
    }
}
