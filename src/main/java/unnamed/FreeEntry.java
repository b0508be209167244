package unnamed;

/** A free entry ("f"): the object number resolves to nothing. */
public final class FreeEntry extends XrefEntry {
    public final int generation;

    public FreeEntry(long number, int generation) {
        super(number, -1);
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "Free(" + number + ")";
    }
}
