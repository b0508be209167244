// Stand-in for the read block a DataStore hands its storage connection (variant 3: read the data
// from the file).
package unnamed;

public final class DataStoreReadBlock {
    public final int variant;
    public final Object arg;

    public DataStoreReadBlock(int variant, Object arg) {
        this.variant = variant;
        this.arg = arg;
    }
}
