// Stand-in for an epublib-style Book (the EPUB model that EpubBookReader fills): resources,
// metadata, spine, guide, table of contents and cover image. The library's book entity is a
// different thing that the .kt files also call Book; its members may be added here beside these.
package unnamed;

public class Book extends BookEntity {
    public ItemCollection resources = new ItemCollection();
    public BookMetadata metadata = new BookMetadata();
    public BookSpine spine = new BookSpine();
    public ItemCollection guide = new ItemCollection(1);
    public TableOfContents tableOfContents = new TableOfContents();
    public Resource coverImage;

    public Book() {
    }

    /** The book's first title, "" when it has none. */
    public String title() {
        return metadata.getFirstTitle();
    }

    // The library's book entity (table Book; BookRecord builds it from a row). The Kotlin code
    // calls this class Book too.
    public long id;
    public String title;
    public String summary;
    public String author;
    public String published;
    public String web;
    /** The book's folder under the library folder. */
    public String path;
    /** The cover image's file name in the book's folder. */
    public String cover;
    public BookType type;
    public long readingTime;
    public int progress;
    /** The page count. */
    public int totalProgress;
    public int readAlready;
    public long folderItemId;
    public Timestamp lastReadAt;
    public Timestamp createdAt;

    /** The path column under the name the Kotlin code uses. */
    public String getFolderName() {
        return path;
    }

    public void setFolderName(String folderName) {
        this.path = folderName;
    }

    /** The cover column under the names the Kotlin code uses. */
    public String getCoverFile() {
        return cover;
    }

    public void setCoverFile(String coverFile) {
        this.cover = coverFile;
    }

    public String getCoverName() {
        return cover;
    }

    public void setCoverName(String coverName) {
        this.cover = coverName;
    }

    /** The totalProgress column (the page count) under the name the Kotlin code uses. */
    public int getPageCount() {
        return totalProgress;
    }

    public void setPageCount(int pageCount) {
        this.totalProgress = pageCount;
    }

    /** The summary column under the name the PDF import uses (the document's Subject). */
    public String getSubject() {
        return summary;
    }

    public void setSubject(String subject) {
        this.summary = subject;
    }
}
