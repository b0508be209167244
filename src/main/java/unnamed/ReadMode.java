package unnamed;

/** The reading layout setting of the PDF reader: one page at a time, a scrolling column, or two pages side by side. */
public enum ReadMode {
    PAGED,
    CONTINUOUS,
    SPREAD
}
