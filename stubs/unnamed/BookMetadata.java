// Stand-in for an epublib-style Metadata: what the package document says of the book.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BookMetadata {
    public List<String> titles = new ArrayList<>();
    public List<Creator> authors = new ArrayList<>();
    public List<String> languages = new ArrayList<>();
    public List<String> identifiers = new ArrayList<>();

    public BookMetadata() {
    }

    /** The first non-blank title, or "" when there is none. */
    public String getFirstTitle() {
        for (String title : titles) {
            if (!StringUtils.isBlank(title)) {
                return title;
            }
        }
        return "";
    }
}
