// Stand-in for an epublib-style Resource: one file of the book with its id, path in the archive,
// media type and bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public class Resource {
    public String id;
    public String href;
    public MediaType mediaType;
    public byte[] data;

    public Resource() {
    }

    public String getText() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "Resource(id=" + id + ", href=" + href + ", mediaType=" + mediaType + ')';
    }
}
