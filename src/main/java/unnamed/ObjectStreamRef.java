package unnamed;

/** An entry that points into an object stream; number is that stream's object number. */
public abstract class ObjectStreamRef extends XrefEntry {
    public final long number;

    protected ObjectStreamRef(long objectNumber, long streamNumber) {
        super(objectNumber, -1);
        this.number = streamNumber;
    }
}
