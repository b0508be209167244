/*
 * Writes the library into one ZIP archive in two passes: first every file under the app's files
 * folder, at "files/" plus its relative path, then each regular file next to the database whose
 * name starts with the database name, at "databases/". write opens the archive and runs both
 * passes, add walks folders recursively, and entry copies one file's bytes into one archive entry.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The export the export screen writes: one ZIP file of the app's library, the files under the app's
 * files folder (books, snippets, settings) under "files/" and the library database's files under
 * "databases/".
 */
public final class LibraryExport {
    private LibraryExport() {
    }

    /** The library database's name. */
    static final String DATABASE = "library.db";

    public static void write(Context context, File target) throws IOException {
        // The absolute form gives a relative target a parent folder, so the stream can open once
        // that folder exists.
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target))) {
            File filesDir = context.getFilesDir();
            // Passing the target skips the archive itself when it is written inside the files
            // folder.
            add(zip, filesDir, "files/", target.getAbsoluteFile());
            File database = context.getDatabasePath(DATABASE);
            File[] databaseFiles = database.getParentFile() != null ? database.getParentFile().listFiles() : null;
            if (databaseFiles != null) {
                for (File file : databaseFiles) {
                    // The prefix test also takes companion files, e.g. "library.db-wal" matches as
                    // well as "library.db".
                    if (file.isFile() && file.getName().startsWith(DATABASE)) {
                        entry(zip, file, "databases/" + file.getName());
                    }
                }
            }
        }
    }

    private static void add(ZipOutputStream zip, File dir, String prefix, File target) throws IOException {
        File[] children = dir.listFiles();
        // listFiles gives null for a missing or unreadable folder, so that folder adds nothing.
        if (children == null) {
            return;
        }
        // Sorting by path fixes the entry order across runs.
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.equals(target)) {
                continue;
            }
            if (child.isDirectory()) {
                add(zip, child, prefix + child.getName() + "/", target);
            } else {
                entry(zip, child, prefix + child.getName());
            }
        }
    }

    private static void entry(ZipOutputStream zip, File file, String name) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                zip.write(buffer, 0, n);
            }
        }
        // The entry must be closed before the next putNextEntry starts another.
        zip.closeEntry();
    }
}
