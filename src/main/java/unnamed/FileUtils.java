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

    /** The loaders' name for child: name inside dir. */
    public static File resolve(File dir, String name) {
        return child(dir, name);
    }

    /** The whole content of the file. */
    public static byte[] readBytes(File file) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /**
     * Deletes the file, or the folder with everything inside it (children first). Returns whether
     * all of it is gone; it goes on after a failure, so as much as can be deleted is.
     */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }
}
