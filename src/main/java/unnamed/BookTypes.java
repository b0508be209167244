/*
 * Turns stored type text back into a BookType by exact, case-sensitive match on the three constant
 * names.
 */
package unnamed;

/** Converter of the Book.type column text back to BookType. */
public final class BookTypes {
    private BookTypes() {
    }

    public static BookType parse(String value) {
        if (value != null) {
            switch (value) {
                case "Comic":
                    return BookType.Comic;
                case "Pdf":
                    return BookType.Pdf;
                case "Epub":
                    return BookType.Epub;
                default:
                    break;
            }
        }
        // Null and every unmatched text reach this throw, so a bad column value fails instead of
        // becoming a default.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
}
