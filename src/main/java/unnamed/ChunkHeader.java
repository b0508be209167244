package unnamed;

/** A PNG chunk header: the data length and the four-letter type. */
public final class ChunkHeader {
    public int length;
    public Object type;

    public ChunkHeader() {
    }
}
