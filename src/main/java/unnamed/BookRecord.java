package unnamed;

/**
 * A row of table Book. The fields live in Book, the name the Kotlin code uses for the same entity
 * (where the EPUB model's members also stand).
 */
public class BookRecord extends Book {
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

    @Override
    public String toString() {
        return "Book(id=" + id + ", title=" + title + ", type=" + type + ", path=" + path + ", folderItemId=" + folderItemId + ")";
    }
}
