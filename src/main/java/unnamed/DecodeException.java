package unnamed;

/** Encoded data (a Huffman code table, a stream) that can't be decoded. */
public class DecodeException extends StreamDecodeException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
