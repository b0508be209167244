package unnamed;

import java.io.File;

/** File helpers of the app. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file or folder name inside dir. */
    public static File child(File dir, String name) {
        return new File(dir, name);
    }

    /** The import code's name for child: name inside dir. */
    public static File join(File dir, String name) {
        return child(dir, name);
    }
}
