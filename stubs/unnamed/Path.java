// Stand-in for okio's Path under the name Path: a file-system path kept as text.
package unnamed;

import java.io.File;

/**
 * Holds the path text exactly as given; equality, hash, ordering, toString and toFile all use that
 * string.
 */
public final class Path implements Comparable<Path> {
    public static final String SEPARATOR = File.separator;
    public final String value;

    public Path(String value) {
        this.value = value;
    }

    public File toFile() {
        return new File(value);
    }

    @Override
    public int compareTo(Path other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
