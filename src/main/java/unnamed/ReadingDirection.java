package unnamed;

/** The reading direction (/Direction). */
public enum ReadingDirection {
    LeftToRight,
    RightToLeft,
    ;

    /** The companion object the catalog reader touches. */
    public static final Object Companion = new Object();
}
