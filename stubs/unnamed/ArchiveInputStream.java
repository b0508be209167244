// Stand-in for a zip archive input stream: entries one after another, over java.util.zip.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArchiveInputStream extends InputStream {
    private final ZipInputStream zip;
    /** Set after a damaged entry header: the stream cannot find the next entry, so the archive ends. */
    private boolean failed;

    public ArchiveInputStream(InputStream in) {
        this.zip = new ZipInputStream(in);
    }

    /**
     * The next entry, or null after the last; a damaged entry header throws ArchiveException once,
     * and the archive ends there.
     */
    public ArchiveEntry nextEntry() throws ArchiveException {
        if (failed) {
            return null;
        }
        try {
            ZipEntry entry = zip.getNextEntry();
            return entry == null ? null : new ArchiveEntry(entry.getName());
        } catch (IOException e) {
            failed = true;
            throw new ArchiveException(e.getMessage(), e);
        }
    }

    /** Skips the rest of the current entry; after a damaged header there is none to skip. */
    public void closeEntry() throws IOException {
        if (failed) {
            return;
        }
        zip.closeEntry();
    }

    @Override
    public int read() throws IOException {
        return zip.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return zip.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        zip.close();
    }
}
