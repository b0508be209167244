package unnamed;

/** Deflate input that ends inside a prefix code. */
public class InvalidCodeException extends Exception {
    public InvalidCodeException() {
        super("deflate input ends inside a code");
    }
}
