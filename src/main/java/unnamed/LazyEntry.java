package unnamed;

/** An in-use entry: the object is parsed from its offset when first resolved. */
public class LazyEntry extends XrefEntry {
    public final long objectNumber;
    public final int generation;
    public final int offset;

    public LazyEntry(int generation, int offset, long objectNumber) {
        super(objectNumber, offset);
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "InUse(" + objectNumber + " " + generation + " @" + offset + ")";
    }
}
