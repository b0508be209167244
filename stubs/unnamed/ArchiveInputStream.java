// Stand-in for a zip archive input stream: entries one after another, over java.util.zip.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public class ArchiveInputStream extends InputStream {
    private final ZipInputStream zip;

    public ArchiveInputStream(InputStream in) {
        this.zip = new ZipInputStream(in);
    }

    /** The next entry, or null after the last; a damaged entry header throws ArchiveException. */
    public ArchiveEntry nextEntry() throws ArchiveException {
        try {
            ZipEntry entry = zip.getNextEntry();
            return entry == null ? null : new ArchiveEntry(entry.getName());
        } catch (ZipException e) {
            throw new ArchiveException(e.getMessage(), e);
        } catch (IOException e) {
            throw new ArchiveException(e.getMessage(), e);
        }
    }

    public void closeEntry() throws IOException {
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
