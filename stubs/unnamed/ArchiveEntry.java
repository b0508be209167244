// Stand-in for a zip entry as the EPUB reader sees it: its name.
package unnamed;

public class ArchiveEntry {
    public final String name;

    public ArchiveEntry(String name) {
        this.name = name;
    }
}
