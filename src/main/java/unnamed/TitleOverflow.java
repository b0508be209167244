package unnamed;

/** How the library shows a book title too long for its row: cut with an ellipsis, or scrolled (marquee). */
public enum TitleOverflow {
    ELLIPSIS, BASIC_MARQUEE
}
