// Stand-in for kotlin.io's File.resolve(relative) under the name FileHelpers.
package unnamed;

import java.io.File;

public final class FileHelpers {
    private FileHelpers() {
    }

    /** relative itself when it is absolute, else relative under base. */
    public static File resolve(File base, String relative) {
        File child = new File(relative);
        return child.isAbsolute() ? child : new File(base, relative);
    }
}
