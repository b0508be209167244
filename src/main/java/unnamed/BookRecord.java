/*
 * Holds one Book table row as a record whose sixteen column values live in fields declared on
 * Book, and gives it value semantics: equals and hashCode both cover all sixteen columns, while
 * toString prints only a short identifying subset.
 */
package unnamed;

/**
 * A row of table Book. The fields live in Book, the name the Kotlin code uses for the same entity
 * (where the EPUB model's members also stand).
 */
public class BookRecord extends Book {
    /**
     * Each argument is copied into the matching inherited field without checks, so null strings or
     * timestamps are stored as given.
     */
    public BookRecord(long id, String title, String summary, String author, String published, String web, String path, String cover,
            BookType type, long readingTime, int progress, int totalProgress, int readAlready, long folderItemId, Timestamp lastReadAt,
            Timestamp createdAt) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.author = author;
        this.published = published;
        this.web = web;
        this.path = path;
        this.cover = cover;
        this.type = type;
        this.readingTime = readingTime;
        this.progress = progress;
        this.totalProgress = totalProgress;
        this.readAlready = readAlready;
        this.folderItemId = folderItemId;
        this.lastReadAt = lastReadAt;
        this.createdAt = createdAt;
    }

    /** Equal when every column is (as the entity's data class compares). */
    @Override
    public boolean equals(Object other) {
        // Null and any object that is not a BookRecord, such as a plain Book with identical
        // values, compare unequal.
        if (!(other instanceof BookRecord)) {
            return false;
        }
        BookRecord o = (BookRecord) other;
        // Primitives and the enum compare with ==, references with Objects.equals, which counts
        // two nulls as equal.
        return id == o.id && java.util.Objects.equals(title, o.title) && java.util.Objects.equals(summary, o.summary) && java.util.Objects.equals(author, o.author)
                && java.util.Objects.equals(published, o.published) && java.util.Objects.equals(web, o.web) && java.util.Objects.equals(path, o.path)
                && java.util.Objects.equals(cover, o.cover) && type == o.type && readingTime == o.readingTime && progress == o.progress
                && totalProgress == o.totalProgress && readAlready == o.readAlready && folderItemId == o.folderItemId
                && java.util.Objects.equals(lastReadAt, o.lastReadAt) && java.util.Objects.equals(createdAt, o.createdAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen values that equals compares, so equal records hash alike; a
        // column added to one method must be added to the other.
        return java.util.Objects.hash(id, title, summary, author, published, web, path, cover, type, readingTime, progress, totalProgress, readAlready,
                folderItemId, lastReadAt, createdAt);
    }

    @Override
    public String toString() {
        // Only five columns are printed, so two unequal records can print the same text.
        return "Book(id=" + id + ", title=" + title + ", type=" + type + ", path=" + path + ", folderItemId=" + folderItemId + ")";
    }
}
