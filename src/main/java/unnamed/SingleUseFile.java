/*
 * Gives out its file once: the first take() returns it and sets used; later calls return null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends FileProvider {
    public boolean used;

    public SingleUseFile(File file) {
        super(file);
    }

    @Override
    public final File take() {
        if (used) {
            return null;
        } else {
            used = true;
            return file;
        }
    }

}
