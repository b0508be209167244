package unnamed;

/** The app's library database (schema: DatabaseSchemaCallback); AppDatabase_Impl is the generated part. */
public abstract class BookDatabase extends RoomDatabaseBase {
    /** The tables the invalidation tracker watches, in the order of their log ids. */
    public static final String[] TABLES = {"Book", "Comic", "ComicPage", "ComicBookmark", "Pdf", "PdfBookmark", "Epub", "EpubBookmark",
            "Snippet", "BookFolder", "BookFolderItem"};
}
