/*
 * An IOException for a write that cannot go on, built either from file paths with a reason or from
 * an overflow while writing a flat byte array.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class OutOfSpaceException extends IOException {
    public OutOfSpaceException(File source, File dest, String reason) {
        super(buildMessage(source, dest, reason));
    }

    /**
     * Example: source "a", dest "b", reason "full" give "a -> b: full", and a null dest or reason
     * is left out.
     */
    private static String buildMessage(File source, File dest, String reason) {
        StringBuilder sb = new StringBuilder(source.toString());
        if (dest != null) {
            sb.append(" -> " + dest);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        return sb.toString();
    }

    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
