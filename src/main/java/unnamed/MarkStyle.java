package unnamed;

/** How the library marks a book as already read. */
public enum MarkStyle {
    TIMES_AND_CHECKMARK,
    CHECKMARK
}
