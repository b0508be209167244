package unnamed;

/** The paper handling for duplex printing (/Duplex). */
public enum DuplexMode {
    Simplex,
    DuplexFlipShortEdge,
    DuplexFlipLongEdge,
    ;

    /** The companion object the catalog reader touches. */
    public static final Object Companion = new Object();
}
