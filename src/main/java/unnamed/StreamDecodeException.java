package unnamed;

/** Stream data that a filter can't decode. */
public class StreamDecodeException extends PdfException {
    public StreamDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
