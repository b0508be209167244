package unnamed;

/** A zlib/deflate stream that cannot be inflated. */
public class InflateException extends java.io.IOException {
    public InflateException(String message, Throwable cause) {
        super(message, cause);
    }
}
