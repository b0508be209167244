// Stand-in for okio's ZipFileSystem under the name OkioZipFileSystem: a zip archive opened as a file system,
// its entries read through java.util.zip; filter picks the entries it shows.
package unnamed;

import java.io.IOException;
import java.util.zip.ZipFile;

public class OkioZipFileSystem {
    public final Path archivePath;
    public final OkioFileSystem fileSystem;
    public final Object filter;
    public final ZipFile zip;

    public OkioZipFileSystem(Path archivePath, OkioFileSystem fileSystem, Object filter) throws IOException {
        this.archivePath = archivePath;
        this.fileSystem = fileSystem;
        this.filter = filter;
        this.zip = new ZipFile(archivePath.toFile());
    }
}
