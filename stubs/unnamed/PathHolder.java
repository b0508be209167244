// Stand-in for Compose UI's Path (AndroidPath) under the name PathHolder: a graphics path.
package unnamed;

public final class PathHolder {
    public final android.graphics.Path path;

    public PathHolder(android.graphics.Path path) {
        this.path = path;
    }

    public PathHolder() {
        this(new android.graphics.Path());
    }
}
