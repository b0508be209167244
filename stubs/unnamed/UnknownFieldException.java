// Stand-in for kotlinx.serialization's UnknownFieldException.
package unnamed;

/** Stand-in for kotlinx.serialization's UnknownFieldException. */
public class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
