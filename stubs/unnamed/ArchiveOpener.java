// Stand-in for okio's openZip under the name ArchiveOpener.
package unnamed;

import java.io.IOException;

public final class ArchiveOpener {
    private ArchiveOpener() {
    }

    public static OkioZipFileSystem open(Path archive, OkioFileSystem fileSystem, Object filter) throws IOException {
        return new OkioZipFileSystem(archive, fileSystem, filter);
    }
}
