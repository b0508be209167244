// Stand-in for the zip reader's entry exception (epublib-style reading over java.util.zip): a
// damaged entry header.
package unnamed;

import java.io.IOException;

public class ArchiveException extends IOException {
    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
