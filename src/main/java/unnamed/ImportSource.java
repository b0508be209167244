package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where shared or picked files are imported from: the app's content resolver. A file: Uri or a
 * plain path opens directly.
 */
public class ImportSource {
    public final ContentResolver resolver;

    public ImportSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public InputStream open(Object item) throws IOException {
        if (item instanceof File) {
            return new FileInputStream((File) item);
        }
        Uri uri = item instanceof Uri ? (Uri) item : Uri.parse(String.valueOf(item));
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream stream = resolver.openInputStream(uri);
        if (stream == null) {
            throw new IOException("cannot open " + uri);
        }
        return stream;
    }

    /** The file's name as its provider shows it, else the last segment of its path. */
    public String displayName(Object item) {
        if (item instanceof File) {
            return ((File) item).getName();
        }
        Uri uri = item instanceof Uri ? (Uri) item : Uri.parse(String.valueOf(item));
        if ("content".equals(uri.getScheme()) && resolver != null) {
            try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // A provider without names falls back to the path.
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? uri.toString() : last;
    }
}
