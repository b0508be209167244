package unnamed;

/** The print dialog's scaling (/PrintScaling). */
public enum PrintScaling {
    AppDefault,
    None,
    ;

    /** The companion object the catalog reader touches. */
    public static final Object Companion = new Object();
}
