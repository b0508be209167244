package unnamed;

/** ImageDecoder.kt's name for a TIFF directory entry (TagEntry, as CodecUtils reads it). */
public class TiffEntry extends TagEntry {
    public TiffEntry(int id, int type, int offset, long count) {
        super(id, type, offset, count);
    }
}
