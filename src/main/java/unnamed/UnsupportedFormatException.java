package unnamed;

/** An imported file whose format the library can't read (not an EPUB, PDF or comic archive). */
public class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(String message) {
        super(message);
    }
}
