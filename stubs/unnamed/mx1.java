// Stand-in for kotlinx.serialization's UnknownFieldException.
package unnamed;

/** Stand-in for kotlinx.serialization's UnknownFieldException. */
public class mx1 extends IllegalArgumentException {
    public mx1(int index) {
        super("An unknown field for index " + index);
    }
}
