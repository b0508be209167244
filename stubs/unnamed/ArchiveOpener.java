// Stand-in for okio's openZip under the name ArchiveOpener.
package unnamed;

import java.io.IOException;

public final class ArchiveOpener {
    private ArchiveOpener() {
    }

    public static Flow2 open(Path archive, OkioFileSystem fileSystem, Object filter) throws IOException {
        return new Flow2(archive, fileSystem, filter);
    }
}
