package unnamed;

/** A mutable count shared between the TIFF LZW decoder and its string writer: bytes produced so far. */
public final class PackedState {
    public int value;

    public PackedState() {
    }
}
