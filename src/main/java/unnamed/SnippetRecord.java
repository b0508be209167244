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

    /** Equal when every column is (as the entity's data class compares). */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SnippetRecord)) {
            return false;
        }
        SnippetRecord o = (SnippetRecord) other;
        return id == o.id && java.util.Objects.equals(name, o.name) && java.util.Objects.equals(description, o.description)
                && java.util.Objects.equals(path, o.path) && bookId == o.bookId && progress == o.progress && java.util.Objects.equals(createdAt, o.createdAt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, description, path, bookId, progress, createdAt);
    }

    @Override
    public String toString() {
        return "Snippet(id=" + id + ", name=" + name + ", path=" + path + ", bookId=" + bookId + ", progress=" + progress + ")";
    }
}
