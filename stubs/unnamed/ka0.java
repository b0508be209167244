// Stand-in for androidx.datastore's CorruptionException: the stored file can't be read back.
package unnamed;

import java.io.IOException;

public class ka0 extends IOException {
    public ka0(String message, Throwable cause) {
        super(message, cause);
    }
}
