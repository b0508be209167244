// Stand-in for Compose UI's CollectionInfo semantics value (row and column counts).
package unnamed;

public final class CollectionInfoRef {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfoRef(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
