/*
 * Keeps a list of path segments with value equality: two geometries are equal when their lists are
 * equal, and the hash follows the list.
 */
package unnamed;

import java.util.List;

/** An immutable list of path segments. */
public class PathGeometry {
    public final List segments;

    public PathGeometry(List segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PathGeometry && segments.equals(((PathGeometry) obj).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        // Any subclass prints under the PathData label.
        return "PathData(segments=" + segments + ')';
    }
}
