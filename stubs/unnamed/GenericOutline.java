// Stand-in for Compose UI's Outline.Generic: an outline that is a path. The code's Outline base is
// the merged class ReaderUtils2.
package unnamed;

public final class GenericOutline extends ReaderUtils2 implements ShapeSpec.PathOutline {
    public final PathHolder owner;

    public GenericOutline(PathHolder owner) {
        this.owner = owner;
    }

    @Override
    public android.graphics.Path path() {
        return owner.path;
    }

    /** The merged base's handle: an outline holds no registration, so there is nothing to release. */
    @Override
    public Handle createHandle() {
        return () -> {
        };
    }
}
