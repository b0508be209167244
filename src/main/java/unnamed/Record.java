package unnamed;

/** A JBIG2 segment: its number, type, the segments it refers to, and its data's range in data. */
public final class Record {
    public final long number;
    public final int type;
    public final long[] references;
    public final byte[] data;
    public final int dataStart;
    public final int dataEnd;

    public Record(long number, int type, long[] references, byte[] data, int dataStart, int dataEnd) {
        this.number = number;
        this.type = type;
        this.references = references;
        this.data = data;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
    }
}
