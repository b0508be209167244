package unnamed;

/** Deflate data that runs out, or output past the size the caller allows. */
public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}
