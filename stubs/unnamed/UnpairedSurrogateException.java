// Stand-in for protobuf's Utf8.UnpairedSurrogateException: a lone surrogate char can't be written as UTF-8.
package unnamed;

public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
