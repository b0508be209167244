package unnamed;

/** The xref repair's name for an in-use entry (generation, offset, object number). */
public final class InUseEntry extends LazyEntry {
    public InUseEntry(int generation, int offset, long objectNumber) {
        super(generation, offset, objectNumber);
    }
}
