package unnamed;

/** The library screen's view model: its database (see LibraryViewModelBase) and the Book DAO (books). */
public class LibraryViewModel extends LibraryViewModelBase implements BookViewModel {
    public final RepositoryRef books;
    /** The BookFolder id of the folder shown (null: the top level); a new folder goes into it. */
    public final SnapshotMutableState folder = StateFactory.mutableStateOf(null);
    /** The items selected in the list (a long press selects; while selecting, a tap selects or deselects). */
    public final SelectionState selection = new SelectionState();
    /** Opens a book's reader (the app root sets it). */
    public kotlin.jvm.functions.Function1 onOpenBook;
    /** The BookFolderItem rows, in their order, that folderItems last read (the list drag and drop reorders). */
    public volatile java.util.List<?> folderRows = java.util.Collections.emptyList();

    public LibraryViewModel(BookDatabase database) {
        super(database);
        this.books = new RepositoryRef(new BookRepository(database));
        selection.kindOf = key -> {
            for (Object row : folderRows) {
                if (((BookFolderItem) row).id == key) {
                    return ((BookFolderItem) row).type == BookFolderItemType.Folder ? SelectedKind.FOLDER : SelectedKind.BOOK;
                }
            }
            return SelectedKind.BOOK;
        };
    }

    /** The library folder (one folder per book) under the name the book loaders use. */
    public java.io.File getBooksDir() {
        return libraryFolder;
    }

    /** The DAO of tables Pdf and PdfBookmark (the PDF import inserts through it). */
    public PdfDao getPdfDao() {
        return new PdfDao(database);
    }

    /**
     * Writes the book's text columns and page count (totalProgress) to its row; the EPUB and PDF
     * imports call it after reading the file's metadata.
     */
    public void updateBook(Book book) {
        SqliteStatement statement = database.prepare("UPDATE OR ABORT `Book` SET `title` = ?,`summary` = ?,`author` = ?,`published` = ?,"
                + "`web` = ?,`cover` = ?,`totalProgress` = ? WHERE `id` = ?");
        try {
            String[] texts = {book.title, book.summary, book.author, book.published, book.web, book.cover};
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] == null) statement.bindNull(i + 1); else statement.bindString(texts[i], i + 1);
            }
            statement.bindLong(book.totalProgress, 7);
            statement.bindLong(book.id, 8);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The DAO of table Epub (the EPUB import inserts through it). */
    public EpubDao getEpubDao() {
        return new EpubDao(database);
    }

    /** The DAO of table EpubBookmark. */
    public EpubProgressDao getEpubProgressDao() {
        return new EpubProgressDao(database);
    }

    /** The DAO of table PdfBookmark. */
    public PdfProgressDao getPdfProgressDao() {
        return new PdfProgressDao(database);
    }

    /** The DAO of table BookFolderItem (the delete body removes items through it). */
    public ItemDao getItemDao() {
        return new ItemDao(database);
    }

    /** The Book DAO (first) and the BookFolder DAO (second). */
    public kotlin.Pair<Object, Object> getRepositories() {
        return new kotlin.Pair<>(new BookDao(database), new BookFolderStore(database));
    }

    /**
     * Puts a new item of this type at the end of the folder parentId (null: the top level): a
     * BookFolderItem row at the next position (one past the largest there, 0 in an empty folder).
     * The result (a suspending call's, continuation last) is the new item's id, which the book or
     * folder row then references.
     */
    public Object nextPosition(BookFolderItemType type, Long parentId, Object continuation) {
        return RoomSuspend.performSuspending(continuation, (Continuation) connection -> {
            SqliteConnection sql = (SqliteConnection) connection;
            long position;
            SqliteStatement max = sql.prepare("SELECT MAX(positionIndex) FROM BookFolderItem WHERE parentId IS ?");
            try {
                if (parentId == null) {
                    max.bindNull(1);
                } else {
                    max.bindLong(parentId, 1);
                }
                position = max.step() && !max.isNull(0) ? max.getLong(0) + 1 : 0L;
            } finally {
                max.close();
            }
            return new BookInsertAdapter(2).insertAndReturnId((SqliteDatabase) connection,
                    new BookFolderItem(0L, parentId, type, position));
        }, database, false, true);
    }

    /** Inserts the folder row (the new-folder body launches it); the result is its row id. */
    public Object insertFolder(FolderEntity folder, Object continuation) {
        return new BookFolderStore(database).insert(folder, continuation);
    }

    @Override
    public void updateBook(BookRecord book) {
        updateBook((Book) book);
    }

    /**
     * The items of the folder with this BookFolder id (null: the top level) by position, each its
     * book (BookRecord) or folder (BookFolderRecord); now and after each change to the library.
     */
    public kotlinx.coroutines.flow.Flow<Object> folderItems(Long folderId) {
        return SupportFunctions.observeTables(database, false, new String[] {"BookFolderItem", "Book", "BookFolder"}, (Continuation) connection -> {
            java.util.List<Object> entries = new java.util.ArrayList<>();
            java.util.List<?> rows = (java.util.List<?>) new ActionDispatcher(10, folderId, new ItemTypeConverter(database)).invoke(connection);
            folderRows = rows;
            for (Object row : rows) {
                BookFolderItem item = (BookFolderItem) row;
                Object entry = new BookQueryTask(item.id, item.type == BookFolderItemType.Book ? 1 : 6).invoke(connection);
                if (entry != null) {
                    entries.add(entry);
                }
            }
            return entries;
        });
    }

    /** Opens an item of the list: a folder shows its items, a book its reader. */
    public void open(Object entry) {
        if (entry instanceof BookFolderRecord) {
            folder.setValue(((BookFolderRecord) entry).id);
        } else if (onOpenBook != null) {
            onOpenBook.invoke(entry);
        }
    }

    /** Leaves the folder shown for the folder that holds it (or the top level). */
    public void closeFolder() {
        SqliteStatement statement = database.prepare("SELECT i.parentId FROM BookFolder f JOIN BookFolderItem i ON i.id = f.itemId WHERE f.id = ?");
        try {
            statement.bindLong((Long) folder.getValue(), 1);
            folder.setValue(statement.step() && !statement.isNull(0) ? statement.getLong(0) : null);
        } finally {
            statement.close();
        }
    }
}
