// Stand-in for androidx.datastore's CorruptionException: the stored file can't be read back.
package unnamed;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
