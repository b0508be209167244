/*
 * Runs one of fifteen tasks chosen by selector against the single argument given to invoke, using
 * queryId as the number each task needs. Most cases treat the argument as a Database: each
 * prepares a statement, binds queryId as its only parameter, resolves columns by name, reads only
 * the first row into a record object and closes the statement in a finally block. The other cases
 * draw on a draw scope or draw context, or deliver a continuation's outcome to a sink. Both fields
 * are set once by either constructor. invoke rethrows anything thrown through sneakyThrow, so the
 * checked exceptions the private loaders declare escape without being declared by invoke.
 */
package unnamed;
import kotlin.Unit;

import unnamed.draw.CacheDrawScope;
import unnamed.draw.ComposeDrawScope;

// The selector picks which of the bundled tasks this instance runs on its input.
public final class BookQueryTask implements Continuation {
    /**
     * Fixed at construction. invoke switches on it, so it decides both the task that runs and the
     * type the input is cast to.
     */
    public final int selector;
    /**
     * The one number every task uses. It is bound as the SQL parameter in the query cases, passed
     * to ValueSource in case 0, handed to the continuation in case 8, and used in drawing by case
     * 10 and the default case.
     */
    public final long queryId;

    /**
     * The argument order is queryId first, then selector; this is the reverse of the field
     * declaration order.
     */
    public BookQueryTask(long queryId, int selector) {
        this.selector = selector;
        this.queryId = queryId;
    }

    /**
     * Reads the first Epub row whose bookId equals queryId into an EpubRecord. An empty result
     * throws IllegalStateException instead of returning null, and any rows after the first are
     * ignored.
     */
    private final Object loadEpubByBookId(Object input) throws Exception {
        long bookId = this.queryId;
        Database database = (Database) input;
        // getClass acts as a null check, so a null input fails with NullPointerException before
        // prepare is called.
        database.getClass();
        SqliteStatement statement = database.prepare("SELECT * FROM Epub WHERE bookId = ?");
        try {
            // The value comes first and the parameter position second; position 1 is the query's
            // only placeholder.
            statement.bindLong(bookId, 1);
            // Columns are looked up by name, so the column order that SELECT * returns does not
            // matter to the mapping below.
            int id = LayerOps.columnIndex(statement, "id");
            int bookId1 = LayerOps.columnIndex(statement, "bookId");
            if (!statement.moveToFirst()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.epubs.Epub'.");
            }
            long id1 = statement.getLong(id);
            long bookId2 = statement.getLong(bookId1);
            return new EpubRecord(id1, bookId2);
        } finally {
            // Because close runs in finally, the statement is released whether the row is returned
            // or an exception is thrown.
            statement.close();
        }
    }

    /**
     * Loads the Pdf row whose id equals queryId. It throws IllegalStateException when no row
     * matches and ignores any rows after the first.
     */
    private final Object loadPdfById(Object input) throws Exception {
        long id = this.queryId;
        Database database = (Database) input;
        database.getClass();
        SqliteStatement statement = database.prepare("SELECT * FROM Pdf WHERE id = ?");
        // Starts as true and becomes false only when the stored integer reads as 0.
        boolean splitPages = true;
        try {
            statement.bindLong(id, 1);
            int id1 = LayerOps.columnIndex(statement, "id");
            int keywords = LayerOps.columnIndex(statement, "keywords");
            int pdfCreationDate = LayerOps.columnIndex(statement, "pdfCreationDate");
            int bookId = LayerOps.columnIndex(statement, "bookId");
            int splitPages1 = LayerOps.columnIndex(statement, "splitPages");
            if (!statement.moveToFirst()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.pdfs.Pdf'.");
            }
            long id2 = statement.getLong(id1);
            // keywords may be null; pdfCreationDate is boxed only when present, and the converted
            // value goes to PdfRecord without a null check.
            String keywords1 = !statement.isNull(keywords) ? statement.getText(keywords) : null;
            Long value = !statement.isNull(pdfCreationDate) ? Long.valueOf(statement.getLong(pdfCreationDate)) : null;
            Instant timeValue = PlatformBridge.toTimeValue(value);
            long bookId1 = statement.getLong(bookId);
            // The int cast keeps only the low 32 bits. A stored 4294967296 (2^32) therefore reads
            // as 0 and gives false, while any value whose low bits are nonzero gives true.
            if ((int) statement.getLong(splitPages1) == 0) {
                splitPages = false;
            }
            return new PdfRecord(id2, keywords1, timeValue, bookId1, splitPages);
        } finally {
            statement.close();
        }
    }

    /**
     * Uses the same column mapping as loadPdfById but filters on bookId instead of id. An empty
     * result throws here as well.
     */
    private final Object loadPdfByBookId(Object input) throws Exception {
        long bookId = this.queryId;
        Database database = (Database) input;
        database.getClass();
        SqliteStatement statement = database.prepare("SELECT * FROM Pdf WHERE bookId = ?");
        boolean splitPages = true;
        try {
            statement.bindLong(bookId, 1);
            int id = LayerOps.columnIndex(statement, "id");
            int keywords = LayerOps.columnIndex(statement, "keywords");
            int pdfCreationDate = LayerOps.columnIndex(statement, "pdfCreationDate");
            int bookId1 = LayerOps.columnIndex(statement, "bookId");
            int splitPages1 = LayerOps.columnIndex(statement, "splitPages");
            if (!statement.moveToFirst()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.pdfs.Pdf'.");
            }
            long id1 = statement.getLong(id);
            String keywords1 = !statement.isNull(keywords) ? statement.getText(keywords) : null;
            Long value = !statement.isNull(pdfCreationDate) ? Long.valueOf(statement.getLong(pdfCreationDate)) : null;
            Instant timeValue = PlatformBridge.toTimeValue(value);
            long bookId2 = statement.getLong(bookId1);
            if ((int) statement.getLong(splitPages1) == 0) {
                splitPages = false;
            }
            return new PdfRecord(id1, keywords1, timeValue, bookId2, splitPages);
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object invoke(Object input) {
        // The local is named bookId, but it holds queryId for every case, including those that
        // filter on id, folderItemId or itemId.
        long bookId = this.queryId;
        try {
            int i = this.selector;
            Unit unit = Unit.INSTANCE;
            // These nullable locals are shared across cases. Each one stays null unless its case
            // finds a non-null column value, and that null then goes into the record unchanged.
            Boolean manga = null;
            String cover = null;
            Long value = null;
            Object result = null;
            switch (i) {
                case 0:
                    // Case 0 treats input as a CacheDrawScope and returns whatever draw returns.
                    CacheDrawScope drawScope = (CacheDrawScope) input;
                    // Takes the float stored in the upper 32 bits of the packed size and halves
                    // it. If those bits hold 200.0f, the radius is 100.0f; the same radius is used
                    // for the layer and for the DrawBlock.
                    long size = drawScope.size.packed();
                    int sizePx = (int) (size >> 32);
                    float radius = Float.intBitsToFloat(sizePx) / 2.0f;
                    Layer layer = Drawings.createLayer(drawScope, radius);
                    ValueSource valueSource = new ValueSource(bookId, 5);
                    // Returns draw's result directly instead of going through the shared return
                    // after the switch.
                    return drawScope.draw(new DrawBlock(radius, layer, valueSource, 0));
                // Loads the first Book row whose folderItemId equals queryId and returns null when
                // there is none. Case 2 runs the same query but throws on an empty result.
                case 1:
                    Database database = (Database) input;
                    database.getClass();
                    SqliteStatement statement = database.prepare("SELECT * FROM Book WHERE folderItemId = ?");
                    try {
                        statement.bindLong(bookId, 1);
                        int id = LayerOps.columnIndex(statement, "id");
                        int title = LayerOps.columnIndex(statement, "title");
                        int summary = LayerOps.columnIndex(statement, "summary");
                        int author = LayerOps.columnIndex(statement, "author");
                        int published = LayerOps.columnIndex(statement, "published");
                        int web = LayerOps.columnIndex(statement, "web");
                        int path = LayerOps.columnIndex(statement, "path");
                        int cover1 = LayerOps.columnIndex(statement, "cover");
                        int type = LayerOps.columnIndex(statement, "type");
                        int readingTime = LayerOps.columnIndex(statement, "readingTime");
                        int progress = LayerOps.columnIndex(statement, "progress");
                        int totalProgress = LayerOps.columnIndex(statement, "totalProgress");
                        int readAlready = LayerOps.columnIndex(statement, "readAlready");
                        int folderItemId = LayerOps.columnIndex(statement, "folderItemId");
                        int lastReadAt = LayerOps.columnIndex(statement, "lastReadAt");
                        int createdAt = LayerOps.columnIndex(statement, "createdAt");
                        if (!statement.moveToFirst()) {
                            return null;
                        }
                        long id1 = statement.getLong(id);
                        // title, path, cover and type are read without null checks, while summary,
                        // author, published and web are null-checked and may be null.
                        String title1 = statement.getText(title);
                        String summary1 = !statement.isNull(summary) ? statement.getText(summary) : null;
                        String author1 = !statement.isNull(author) ? statement.getText(author) : null;
                        String published1 = !statement.isNull(published) ? statement.getText(published) : null;
                        String web1 = !statement.isNull(web) ? statement.getText(web) : null;
                        String path1 = statement.getText(path);
                        String cover2 = statement.getText(cover1);
                        String type1 = statement.getText(type);
                        // The stored type text is turned into a BookType by BookTypes.parse before
                        // the record is built.
                        BookType parse = BookTypes.parse(type1);
                        long time = statement.getLong(readingTime);
                        long progress1 = statement.getLong(progress);
                        // progress, totalProgress and readAlready are narrowed to int by a cast,
                        // so a stored 2147483648 wraps to -2147483648. readingTime stays a long.
                        int progressValue = (int) progress1;
                        long totalProgress1 = statement.getLong(totalProgress);
                        int totalProgressValue = (int) totalProgress1;
                        long readAlready1 = statement.getLong(readAlready);
                        int readAlreadyValue = (int) readAlready1;
                        long folderItemId1 = statement.getLong(folderItemId);
                        // lastReadAt is optional: it is boxed only when present and converted by
                        // toTimeValue, and the result is passed to the record as it comes.
                        Long value1 = !statement.isNull(lastReadAt) ? Long.valueOf(statement.getLong(lastReadAt)) : null;
                        Instant timeValue = PlatformBridge.toTimeValue(value1);
                        // value stays null unless createdAt holds a value, so a null createdAt
                        // reaches toTimeValue as null.
                        if (!statement.isNull(createdAt)) {
                            value = Long.valueOf(statement.getLong(createdAt));
                            result = value;
                        }
                        Instant timeValue1 = PlatformBridge.toTimeValue(value);
                        // A record is built only when the converted creation time is non-null;
                        // otherwise the case throws IllegalStateException.
                        if (timeValue1 != null) {
                            Object bookRecord = new BookRecord(id1, title1, summary1, author1, published1, web1, path1, cover2, parse, time, progressValue, totalProgressValue, readAlreadyValue, folderItemId1, timeValue, timeValue1);
                            return bookRecord;
                        }
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                    } finally {
                        statement.close();
                    }
                // Uses the same query and mapping as case 1, except that an empty result throws
                // IllegalStateException instead of returning null.
                case 2:
                    Database database2 = (Database) input;
                    database2.getClass();
                    SqliteStatement statement2 = database2.prepare("SELECT * FROM Book WHERE folderItemId = ?");
                    try {
                        statement2.bindLong(bookId, 1);
                        int id2 = LayerOps.columnIndex(statement2, "id");
                        int title2 = LayerOps.columnIndex(statement2, "title");
                        int summary2 = LayerOps.columnIndex(statement2, "summary");
                        int author2 = LayerOps.columnIndex(statement2, "author");
                        int published2 = LayerOps.columnIndex(statement2, "published");
                        int web2 = LayerOps.columnIndex(statement2, "web");
                        int path2 = LayerOps.columnIndex(statement2, "path");
                        int cover3 = LayerOps.columnIndex(statement2, "cover");
                        int type2 = LayerOps.columnIndex(statement2, "type");
                        int readingTime2 = LayerOps.columnIndex(statement2, "readingTime");
                        int progress2 = LayerOps.columnIndex(statement2, "progress");
                        int totalProgress2 = LayerOps.columnIndex(statement2, "totalProgress");
                        int readAlready2 = LayerOps.columnIndex(statement2, "readAlready");
                        int folderItemId2 = LayerOps.columnIndex(statement2, "folderItemId");
                        int lastReadAt2 = LayerOps.columnIndex(statement2, "lastReadAt");
                        int createdAt2 = LayerOps.columnIndex(statement2, "createdAt");
                        if (!statement2.moveToFirst()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.books.Book'.");
                        }
                        long id3 = statement2.getLong(id2);
                        String title3 = statement2.getText(title2);
                        String summary3 = !statement2.isNull(summary2) ? statement2.getText(summary2) : null;
                        String author3 = !statement2.isNull(author2) ? statement2.getText(author2) : null;
                        String published3 = !statement2.isNull(published2) ? statement2.getText(published2) : null;
                        String web3 = !statement2.isNull(web2) ? statement2.getText(web2) : null;
                        String path3 = statement2.getText(path2);
                        String cover4 = statement2.getText(cover3);
                        String type3 = statement2.getText(type2);
                        BookType parse2 = BookTypes.parse(type3);
                        long time1 = statement2.getLong(readingTime2);
                        long progress3 = statement2.getLong(progress2);
                        int progressValue2 = (int) progress3;
                        long totalProgress3 = statement2.getLong(totalProgress2);
                        int totalProgressValue2 = (int) totalProgress3;
                        long readAlready3 = statement2.getLong(readAlready2);
                        int readAlreadyValue2 = (int) readAlready3;
                        long folderItemId3 = statement2.getLong(folderItemId2);
                        Long value2 = !statement2.isNull(lastReadAt2) ? Long.valueOf(statement2.getLong(lastReadAt2)) : null;
                        Instant timeValue2 = PlatformBridge.toTimeValue(value2);
                        if (!statement2.isNull(createdAt2)) {
                            value = Long.valueOf(statement2.getLong(createdAt2));
                            result = value;
                        }
                        Instant timeValue3 = PlatformBridge.toTimeValue(value);
                        if (timeValue3 != null) {
                            Object bookRecord1 = new BookRecord(id3, title3, summary3, author3, published3, web3, path3, cover4, parse2, time1, progressValue2, totalProgressValue2, readAlreadyValue2, folderItemId3, timeValue2, timeValue3);
                            return bookRecord1;
                        }
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                    } finally {
                        statement2.close();
                    }
                // Loads the Book whose id equals queryId and throws when no row matches. The
                // column mapping and createdAt rule match case 1.
                case 3:
                    Database database3 = (Database) input;
                    database3.getClass();
                    SqliteStatement statement3 = database3.prepare("SELECT * FROM Book WHERE id = ?");
                    try {
                        statement3.bindLong(bookId, 1);
                        int id4 = LayerOps.columnIndex(statement3, "id");
                        int title4 = LayerOps.columnIndex(statement3, "title");
                        int summary4 = LayerOps.columnIndex(statement3, "summary");
                        int author4 = LayerOps.columnIndex(statement3, "author");
                        int published4 = LayerOps.columnIndex(statement3, "published");
                        int web4 = LayerOps.columnIndex(statement3, "web");
                        int path4 = LayerOps.columnIndex(statement3, "path");
                        int cover5 = LayerOps.columnIndex(statement3, "cover");
                        int type4 = LayerOps.columnIndex(statement3, "type");
                        int readingTime3 = LayerOps.columnIndex(statement3, "readingTime");
                        int progress4 = LayerOps.columnIndex(statement3, "progress");
                        int totalProgress4 = LayerOps.columnIndex(statement3, "totalProgress");
                        int readAlready4 = LayerOps.columnIndex(statement3, "readAlready");
                        int folderItemId4 = LayerOps.columnIndex(statement3, "folderItemId");
                        int lastReadAt3 = LayerOps.columnIndex(statement3, "lastReadAt");
                        int createdAt3 = LayerOps.columnIndex(statement3, "createdAt");
                        if (!statement3.moveToFirst()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.books.Book'.");
                        }
                        long id5 = statement3.getLong(id4);
                        String title5 = statement3.getText(title4);
                        String summary5 = !statement3.isNull(summary4) ? statement3.getText(summary4) : null;
                        String author5 = !statement3.isNull(author4) ? statement3.getText(author4) : null;
                        String published5 = !statement3.isNull(published4) ? statement3.getText(published4) : null;
                        String web5 = !statement3.isNull(web4) ? statement3.getText(web4) : null;
                        String path5 = statement3.getText(path4);
                        String cover6 = statement3.getText(cover5);
                        String type5 = statement3.getText(type4);
                        BookType parse3 = BookTypes.parse(type5);
                        long time2 = statement3.getLong(readingTime3);
                        long progress5 = statement3.getLong(progress4);
                        int progressValue3 = (int) progress5;
                        long totalProgress5 = statement3.getLong(totalProgress4);
                        int totalProgressValue3 = (int) totalProgress5;
                        long readAlready5 = statement3.getLong(readAlready4);
                        int readAlreadyValue3 = (int) readAlready5;
                        long folderItemId5 = statement3.getLong(folderItemId4);
                        Long value3 = !statement3.isNull(lastReadAt3) ? Long.valueOf(statement3.getLong(lastReadAt3)) : null;
                        Instant timeValue4 = PlatformBridge.toTimeValue(value3);
                        if (!statement3.isNull(createdAt3)) {
                            value = Long.valueOf(statement3.getLong(createdAt3));
                            result = value;
                        }
                        Instant timeValue5 = PlatformBridge.toTimeValue(value);
                        if (timeValue5 != null) {
                            Object bookRecord2 = new BookRecord(id5, title5, summary5, author5, published5, web5, path5, cover6, parse3, time2, progressValue3, totalProgressValue3, readAlreadyValue3, folderItemId5, timeValue4, timeValue5);
                            return bookRecord2;
                        }
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                    } finally {
                        statement3.close();
                    }
                // Runs the same query, mapping and empty-result exception as case 3.
                case 4:
                    Database database4 = (Database) input;
                    database4.getClass();
                    SqliteStatement statement4 = database4.prepare("SELECT * FROM Book WHERE id = ?");
                    try {
                        statement4.bindLong(bookId, 1);
                        int id6 = LayerOps.columnIndex(statement4, "id");
                        int title6 = LayerOps.columnIndex(statement4, "title");
                        int summary6 = LayerOps.columnIndex(statement4, "summary");
                        int author6 = LayerOps.columnIndex(statement4, "author");
                        int published6 = LayerOps.columnIndex(statement4, "published");
                        int web6 = LayerOps.columnIndex(statement4, "web");
                        int path6 = LayerOps.columnIndex(statement4, "path");
                        int cover7 = LayerOps.columnIndex(statement4, "cover");
                        int type6 = LayerOps.columnIndex(statement4, "type");
                        int readingTime4 = LayerOps.columnIndex(statement4, "readingTime");
                        int progress6 = LayerOps.columnIndex(statement4, "progress");
                        int totalProgress6 = LayerOps.columnIndex(statement4, "totalProgress");
                        int readAlready6 = LayerOps.columnIndex(statement4, "readAlready");
                        int folderItemId6 = LayerOps.columnIndex(statement4, "folderItemId");
                        int lastReadAt4 = LayerOps.columnIndex(statement4, "lastReadAt");
                        int createdAt4 = LayerOps.columnIndex(statement4, "createdAt");
                        if (!statement4.moveToFirst()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.books.Book'.");
                        }
                        long id7 = statement4.getLong(id6);
                        String title7 = statement4.getText(title6);
                        String summary7 = !statement4.isNull(summary6) ? statement4.getText(summary6) : null;
                        String author7 = !statement4.isNull(author6) ? statement4.getText(author6) : null;
                        String published7 = !statement4.isNull(published6) ? statement4.getText(published6) : null;
                        String web7 = !statement4.isNull(web6) ? statement4.getText(web6) : null;
                        String path7 = statement4.getText(path6);
                        String cover8 = statement4.getText(cover7);
                        String type7 = statement4.getText(type6);
                        BookType parse4 = BookTypes.parse(type7);
                        long time3 = statement4.getLong(readingTime4);
                        long progress7 = statement4.getLong(progress6);
                        int progressValue4 = (int) progress7;
                        long totalProgress7 = statement4.getLong(totalProgress6);
                        int totalProgressValue4 = (int) totalProgress7;
                        long readAlready7 = statement4.getLong(readAlready6);
                        int readAlreadyValue4 = (int) readAlready7;
                        long folderItemId7 = statement4.getLong(folderItemId6);
                        Long value4 = !statement4.isNull(lastReadAt4) ? Long.valueOf(statement4.getLong(lastReadAt4)) : null;
                        Instant timeValue6 = PlatformBridge.toTimeValue(value4);
                        if (!statement4.isNull(createdAt4)) {
                            value = Long.valueOf(statement4.getLong(createdAt4));
                            result = value;
                        }
                        Instant timeValue7 = PlatformBridge.toTimeValue(value);
                        if (timeValue7 != null) {
                            Object bookRecord3 = new BookRecord(id7, title7, summary7, author7, published7, web7, path7, cover8, parse4, time3, progressValue4, totalProgressValue4, readAlreadyValue4, folderItemId7, timeValue6, timeValue7);
                            return bookRecord3;
                        }
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                    } finally {
                        statement4.close();
                    }
                // Loads the BookFolder whose id equals queryId and returns null when no row
                // exists.
                case 5:
                    Database database5 = (Database) input;
                    database5.getClass();
                    SqliteStatement statement5 = database5.prepare("SELECT * FROM BookFolder WHERE id = ?");
                    try {
                        statement5.bindLong(bookId, 1);
                        int id8 = LayerOps.columnIndex(statement5, "id");
                        int name = LayerOps.columnIndex(statement5, "name");
                        int description = LayerOps.columnIndex(statement5, "description");
                        int cover9 = LayerOps.columnIndex(statement5, "cover");
                        int itemId = LayerOps.columnIndex(statement5, "itemId");
                        if (!statement5.moveToFirst()) {
                            return null;
                        }
                        long id9 = statement5.getLong(id8);
                        String name1 = statement5.getText(name);
                        String description1 = !statement5.isNull(description) ? statement5.getText(description) : null;
                        // cover is optional and reaches the record as null when the column is
                        // NULL; name and itemId are read without null checks.
                        if (!statement5.isNull(cover9)) {
                            cover = statement5.getText(cover9);
                            result = cover;
                        }
                        long itemId1 = statement5.getLong(itemId);
                        Object bookFolderRecord = new BookFolderRecord(id9, name1, description1, cover, itemId1);
                        return bookFolderRecord;
                    } finally {
                        statement5.close();
                    }
                // Looks up a BookFolder by itemId and returns null when none exists. In SQLite, IS
                // acts like = for the bound non-null long, so this matches rows whose itemId
                // equals queryId.
                case 6:
                    Database database6 = (Database) input;
                    database6.getClass();
                    SqliteStatement statement6 = database6.prepare("SELECT * FROM BookFolder WHERE itemId IS ?");
                    try {
                        statement6.bindLong(bookId, 1);
                        int id10 = LayerOps.columnIndex(statement6, "id");
                        int name2 = LayerOps.columnIndex(statement6, "name");
                        int description2 = LayerOps.columnIndex(statement6, "description");
                        int cover10 = LayerOps.columnIndex(statement6, "cover");
                        int itemId2 = LayerOps.columnIndex(statement6, "itemId");
                        if (!statement6.moveToFirst()) {
                            return null;
                        }
                        long id11 = statement6.getLong(id10);
                        String name3 = statement6.getText(name2);
                        String description3 = !statement6.isNull(description2) ? statement6.getText(description2) : null;
                        if (!statement6.isNull(cover10)) {
                            cover = statement6.getText(cover10);
                            result = cover;
                        }
                        long itemId3 = statement6.getLong(itemId2);
                        Object bookFolderRecord1 = new BookFolderRecord(id11, name3, description3, cover, itemId3);
                        return bookFolderRecord1;
                    } finally {
                        statement6.close();
                    }
                // Runs the same query and mapping as case 6, including returning null when no row
                // matches.
                case 7:
                    Database database7 = (Database) input;
                    database7.getClass();
                    SqliteStatement statement7 = database7.prepare("SELECT * FROM BookFolder WHERE itemId IS ?");
                    try {
                        statement7.bindLong(bookId, 1);
                        int id12 = LayerOps.columnIndex(statement7, "id");
                        int name4 = LayerOps.columnIndex(statement7, "name");
                        int description4 = LayerOps.columnIndex(statement7, "description");
                        int cover11 = LayerOps.columnIndex(statement7, "cover");
                        int itemId4 = LayerOps.columnIndex(statement7, "itemId");
                        if (!statement7.moveToFirst()) {
                            return null;
                        }
                        long id13 = statement7.getLong(id12);
                        String name5 = statement7.getText(name4);
                        String description5 = !statement7.isNull(description4) ? statement7.getText(description4) : null;
                        if (!statement7.isNull(cover11)) {
                            cover = statement7.getText(cover11);
                            result = cover;
                        }
                        long itemId5 = statement7.getLong(itemId4);
                        Object bookFolderRecord2 = new BookFolderRecord(id13, name5, description5, cover, itemId5);
                        return bookFolderRecord2;
                    } finally {
                        statement7.close();
                    }
                // Input is a Pending. The continuation runs only when both it and the sink are
                // non-null; otherwise nothing happens. The case always returns Unit.
                case 8:
                    Pending pending = (Pending) input;
                    Continuation continuation = pending.continuation;
                    if (continuation != null) {
                        ResultSink resultSink = pending.sink;
                        if (resultSink != null) {
                            Object obj;
                            try {
                                // queryId is autoboxed to a Long as the continuation's argument.
                                obj = continuation.invoke(bookId);
                            } catch (Throwable th) {
                                obj = new Failure(th);
                            }
                            Object outcome = obj;
                            resultSink.deliver(outcome);
                        }
                    }
                    return unit;
                // Loads the Comic whose bookId equals queryId and throws when no row matches. Only
                // the first row is read.
                case 9:
                    Database database8 = (Database) input;
                    database8.getClass();
                    SqliteStatement statement8 = database8.prepare("SELECT * FROM Comic WHERE bookId = ?");
                    try {
                        statement8.bindLong(bookId, 1);
                        int id14 = LayerOps.columnIndex(statement8, "id");
                        int bookId1 = LayerOps.columnIndex(statement8, "bookId");
                        int panels = LayerOps.columnIndex(statement8, "panels");
                        int series = LayerOps.columnIndex(statement8, "series");
                        int seriesStatus = LayerOps.columnIndex(statement8, "seriesStatus");
                        int manga1 = LayerOps.columnIndex(statement8, "manga");
                        if (!statement8.moveToFirst()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.entities.comics.Comic'.");
                        }
                        long id15 = statement8.getLong(id14);
                        long bookId2 = statement8.getLong(bookId1);
                        long panels1 = statement8.getLong(panels);
                        // panels is narrowed to int by a cast and wraps if the stored value
                        // exceeds the int range.
                        int panelsValue = (int) panels1;
                        String series1 = !statement8.isNull(series) ? statement8.getText(series) : null;
                        String seriesStatus1 = !statement8.isNull(seriesStatus) ? statement8.getText(seriesStatus) : null;
                        // A NULL manga column stays null. Otherwise the value is cast to int, and
                        // 0 becomes false while any other value becomes true, so a stored 2 gives
                        // true.
                        Number number = !statement8.isNull(manga1)
                                ? (int) statement8.getLong(manga1)
                                : null;
                        if (number != null) {
                            manga = Boolean.valueOf(number.intValue() != 0);
                            result = manga;
                        }
                        Object comicRecord = new ComicRecord(id15, bookId2, panelsValue, series1, seriesStatus1, manga);
                        return comicRecord;
                    } finally {
                        statement8.close();
                    }
                // Input is a DrawContext. It issues one DrawCommand under DrawStyle.INSTANCE with
                // the Cursor kind, queryId, the Middle side and true, then returns Unit.
                case 10:
                    DrawContext drawContext = (DrawContext) input;
                    DrawKey key = DrawStyle.INSTANCE;
                    Side side = Side.Middle;
                    DrawCommand command = new DrawCommand(HandleKind.Cursor, bookId, side, true);
                    drawContext.draw(key, command);
                    return unit;
                case 11:
                    // Cases 11 to 13 delegate to the private loaders and break, so their records
                    // reach the shared return after the switch.
                    Object epubByBookId = loadEpubByBookId(input);
                    result = epubByBookId;
                    break;
                case 12:
                    Object pdfById = loadPdfById(input);
                    result = pdfById;
                    break;
                case 13:
                    Object pdfByBookId = loadPdfByBookId(input);
                    result = pdfByBookId;
                    break;
                // Any selector outside 0 to 13, negatives included, treats input as a ComposeDrawScope.
                default:
                    ComposeDrawScope layoutScope = (ComposeDrawScope) input;
                    // A width of 4 is converted to pixels and then capped by the float in the low
                    // 32 bits of size().
                    float preferredStrokeWidth = layoutScope.toPx(4.0f);
                    // With toPx(4) = 8 and a low size float of 5, dashLength becomes 5; when the
                    // low float is 40, it stays 8.
                    float dashLength = Math.min(preferredStrokeWidth, Float.intBitsToFloat((int) (layoutScope.size() & 0xFFFFFFFFL)));
                    float dashLength2 = layoutScope.toPx(6.0f);
                    // Half of what is left of the low size float after dashLength. With a low
                    // float of 40 and dashLength 8, this gives 16; with 20 and 8, it gives 6.
                    float dashGap = (Float.intBitsToFloat((int) (layoutScope.size() & 0xFFFFFFFFL)) - dashLength) / 2.0f;
                    // Keeps the smaller value; a NaN gap also replaces it.
                    if (!(dashGap > dashLength2)) {
                        // With toPx(6) = 12, a gap of 16 keeps 12, while a gap of 6 replaces it,
                        // so dashLength2 becomes 6.
                        dashLength2 = dashGap;
                    }
                    if (layoutScope.getLayoutDirection() == LayoutDirection.Rtl) {
                        long pivot = layoutScope.pivot();
                        ResultCache resultCache = layoutScope.cache();
                        // The saved state is restored in finally, so the mirroring transform does
                        // not outlast this draw even if drawSegment throws.
                        long previousState = resultCache.save();
                        resultCache.state().lock();
                        try {
                            // Mirror horizontally around the pivot for right-to-left layouts.
                            ((Transform) resultCache.target).scale(-1.0f, 1.0f, pivot);
                            RoomInsertAdapter.drawSegment(layoutScope, bookId, dashLength, dashLength2);
                        } finally {
                            DataClassHelpers.restore(resultCache, previousState);
                        }
                    } else {
                        // Left-to-right layouts draw the same segment with no transform applied.
                        RoomInsertAdapter.drawSegment(layoutScope, bookId, dashLength, dashLength2);
                    }
                    return unit;
            }
            // Only cases 11 to 13 reach this line, carrying the loader's result.
            return result;
        } catch (Throwable th2) {
            // sneakyThrow is declared to return RuntimeException only so this throw statement
            // compiles. It actually throws the original throwable, so callers see the exception
            // unwrapped and with its own type.
            throw sneakyThrow(th2);
        }
    }

    /**
     * The middle argument is ignored; apart from it, this behaves like the two-argument
     * constructor.
     */
    public BookQueryTask(long queryId, Object unused, int selector) {
        this.selector = selector;
        this.queryId = queryId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, whatever its
        // type.
        throw (T) thrown;
    }
}
