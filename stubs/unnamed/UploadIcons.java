// Stand-in for the cache of material-icons' Icons.Filled.Upload (built by its caller).
package unnamed;

public final class UploadIcons {
    private UploadIcons() {
    }

    public static VectorIcon uploadIcon;
}
