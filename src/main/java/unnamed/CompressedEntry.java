package unnamed;

/** The xref repair's name for an object-stream entry (index, object number, stream number). */
public final class CompressedEntry extends ObjectStreamEntry {
    public CompressedEntry(int index, long objectNumber, long streamNumber) {
        super(index, objectNumber, streamNumber);
    }
}
