package unnamed;

/** Unsigned byte access for signature tests. */
public final class ByteAccess {
    private ByteAccess() {
    }

    /** The byte at index as 0..255, or -1 when index is outside the data, so short input matches nothing. */
    public static int u8(int index, byte[] data) {
        return index >= 0 && index < data.length ? data[index] & 0xFF : -1;
    }
}
