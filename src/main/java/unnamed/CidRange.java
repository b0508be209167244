package unnamed;

/** A cidrange: codes start..end map to CIDs from firstCid on. */
public final class CidRange {
    public final int start;
    public final int end;
    public final int firstCid;

    public CidRange(int start, int end, int firstCid) {
        this.start = start;
        this.end = end;
        this.firstCid = firstCid;
    }
}
