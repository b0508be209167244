// Stand-in for an epublib-style MediaType: a MIME type name and the file-name extensions that
// carry it.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class MediaType {
    public final String name;
    public final String defaultExtension;
    public final Collection<String> extensions;

    public MediaType(String name, String defaultExtension, String... extensions) {
        this.name = name;
        this.defaultExtension = defaultExtension;
        this.extensions = Arrays.asList(extensions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
