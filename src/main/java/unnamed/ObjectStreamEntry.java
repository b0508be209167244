/*
 * Xref entry for an object stored compressed inside an object stream, recording the stream and the
 * object's place in it.
 */
package unnamed;

/** A compressed object: the index-th object of object stream streamNumber. */
public class ObjectStreamEntry extends ObjectStreamRef {
    public final long objectNumber;
    public final long streamNumber;
    public final int index;

    public ObjectStreamEntry(int index, long objectNumber, long streamNumber) {
        super(objectNumber, streamNumber);
        // The superclass's number field already holds streamNumber. These fields keep both numbers
        // under explicit names for toString.
        this.objectNumber = objectNumber;
        this.streamNumber = streamNumber;
        this.index = index;
    }

    @Override
    public String toString() {
        return "Compressed(" + objectNumber + " in " + streamNumber + "[" + index + "])";
    }
}
