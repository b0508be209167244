package unnamed;

/** The four corners of the snippet crop rectangle, each with a drag handle. */
public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
