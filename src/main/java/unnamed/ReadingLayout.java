package unnamed;

/** The reader's page layout setting: scrolled continuously, two pages side by side, or flipped page by page. */
public enum ReadingLayout {
    CONTINUOUS, SPREAD, PAGED
}
