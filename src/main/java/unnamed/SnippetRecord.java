package unnamed;

/** A row of table Snippet: an image cut from a page of a book (path), with name and description. */
public class SnippetRecord {
    public long id;
    public String name;
    public String description;
    public String path;
    public long bookId;
    public long progress;
    public Timestamp createdAt;
    /** The name and description under the names the snippet screen reads (set with them). */
    public String title;
    public String body;

    public SnippetRecord(long id, String name, String description, String path, long bookId, long progress, Timestamp createdAt) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.path = path;
        this.bookId = bookId;
        this.progress = progress;
        this.createdAt = createdAt;
        this.title = name;
        this.body = description;
    }

    @Override
    public String toString() {
        return "Snippet(id=" + id + ", name=" + name + ", path=" + path + ", bookId=" + bookId + ", progress=" + progress + ")";
    }
}
