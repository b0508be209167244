package unnamed;

/**
 * One TIFF directory entry: the tag id, the field type, the value count and the file offset of
 * the entry's 4-byte value field.
 */
public class TagEntry {
    public final int id;
    public final int type;
    public final int offset;
    public final long count;

    public TagEntry(int id, int type, int offset, long count) {
        this.id = id;
        this.type = type;
        this.offset = offset;
        this.count = count;
    }
}
