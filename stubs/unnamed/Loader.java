// Stand-in for okio's ResourceFileSystem under the name Loader: the class loader whose roots it
// reads and the file system the directory roots live on.
package unnamed;

public class Loader {
    public static final Path ROOT = new Path("/");
    public final ClassLoader classLoader;
    public final OkioFileSystem fileSystem;

    public Loader(ClassLoader classLoader, OkioFileSystem fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
