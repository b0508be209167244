// Stand-in for okio's FileSystem under the name OkioFileSystem (the file system that paths are read from).
package unnamed;

public abstract class OkioFileSystem {
    // The name OkioFileSystem also stands for a dispatcher with a work queue: CleanupTask kind 2 offers
    // its argument to it.
    public final java.util.Queue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();


    /** What metadata(path) tells: whether the path is a directory. */
    public static final class Attributes {
        public final boolean isDirectory;

        public Attributes(boolean isDirectory) {
            this.isDirectory = isDirectory;
        }
    }

    /** okio's exists(path): on the local file system. */
    public boolean exists(Path path) {
        return path.toFile().exists();
    }

    /**
     * okio's openReadWrite(path, mustCreate): opens (creating when missing) the file for reading and
     * writing. With mustCreate an existing file is an error. I/O errors are thrown undeclared.
     */
    public java.io.Closeable openStream(Path path, boolean mustCreate) {
        java.io.File file = path.toFile();
        try {
            if (mustCreate && file.exists()) {
                throw new java.io.IOException(path + " already exists.");
            }
            return new java.io.RandomAccessFile(file, "rw");
        } catch (java.io.IOException e) {
            throw OkioFileSystem.<RuntimeException>sneaky(e);
        }
    }

    /** okio's list(dir): the children, sorted; a missing directory throws FileNotFoundException. */
    public java.util.List<Path> listFiles(Path dir) throws java.io.IOException {
        java.io.File file = dir.toFile();
        String[] names = file.list();
        if (names == null) {
            if (file.exists()) {
                throw new java.io.IOException("failed to list " + dir);
            }
            throw new java.io.FileNotFoundException("no such file: " + dir);
        }
        java.util.Arrays.sort(names);
        java.util.List<Path> result = new java.util.ArrayList<>();
        for (String name : names) {
            result.add(new Path(new java.io.File(file, name).getPath()));
        }
        return result;
    }

    /** okio's metadata(path); a missing path throws FileNotFoundException. */
    public Attributes readAttributes(Path path) throws java.io.IOException {
        java.io.File file = path.toFile();
        if (!file.exists()) {
            throw new java.io.FileNotFoundException("no such file: " + path);
        }
        return new Attributes(file.isDirectory());
    }

    /** okio's delete(path): a missing path or a failed delete throws IOException. */
    public void delete(Path path) throws java.io.IOException {
        java.io.File file = path.toFile();
        if (!file.exists()) {
            throw new java.io.FileNotFoundException("no such file: " + path);
        }
        if (!file.delete()) {
            throw new java.io.IOException("failed to delete " + path);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
