// Stand-in for a source of one file (e.g.
package unnamed;

import java.io.File;

/** Stand-in for a source of one file (e.g. a temporary output handed to a consumer). */
public abstract class FileProvider {
    public final File file;

    public FileProvider(File file) {
        this.file = file;
    }

    public abstract File take();
}
