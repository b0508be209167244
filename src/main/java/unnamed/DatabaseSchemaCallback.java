/*
 * Defines, verifies and prepares the SQLite schema of eleven linked tables for books, comics,
 * PDFs, EPUBs, bookmarks, snippets and folders by overriding the SchemaDelegate hooks.
 * createAllTables builds every table and index and stores an identity hash in room_master_table,
 * and dropAllTables removes the eleven tables. onPreMigrate clears certain triggers before a
 * migration, and onOpen turns on foreign keys and sets up a modification log table for the tracker
 * owned by the database object passed in. onValidateSchema rebuilds the expected shape of each
 * table in code and compares it with what the open database reports, stopping at the first table
 * that differs.
 */
package unnamed;

import dev.tulis.readbear.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One instance serves one database object; the SQL in createAllTables and the expectations in
 * onValidateSchema describe the same tables and must be edited together, or validation fails on a
 * freshly created database.
 */
public final class DatabaseSchemaCallback extends SchemaDelegate {
   /**
    * Used only by onOpen, which reaches the holder, the invalidation tracker and the tracker lock
    * through it; the other hooks work on the connection alone.
    */
   public final AppDatabase_Impl database;

   public DatabaseSchemaCallback(AppDatabase_Impl database) {
      // The first hash string is the same literal written to room_master_table at the end of
      // createAllTables, so a schema change that alters one must alter the other; the two hashes
      // and the number 4 are passed to SchemaDelegate unchanged.
      super(4, "fdf62be5d403d1ad3bf28e72ff15c4e6", "a84454231896e80f7dc72a38ca58eff9");
      this.database = database;
   }

   @Override
   public final void createAllTables(DatabaseConnection connection) {
      // Calling getClass on the parameter makes a null connection fail with a NullPointerException
      // on entry, before any SQL runs; each hook below starts the same way.
      connection.getClass();
      // Book points at BookFolderItem, which is created later; SQLite accepts a foreign key naming
      // a table that does not yet exist because it checks the reference only when rows change.
      // Every CREATE uses IF NOT EXISTS, so rerunning this method on a database that already has
      // the tables leaves them and their rows untouched.
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `author` TEXT, `published` TEXT, `web` TEXT, `path` TEXT NOT NULL, `cover` TEXT NOT NULL, `type` TEXT NOT NULL, `readingTime` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `totalProgress` INTEGER NOT NULL, `readAlready` INTEGER NOT NULL, `folderItemId` INTEGER NOT NULL, `lastReadAt` INTEGER, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`folderItemId`) REFERENCES `BookFolderItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Each child table gets an index on its foreign key column; onValidateSchema expects exactly
      // these names, non-unique with ascending order, so renaming one here without renaming it
      // there fails validation.
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Book_folderItemId` ON `Book` (`folderItemId`)");
      // Deletes cascade down a chain: removing a Book row removes its Comic rows, and those remove
      // their ComicPage and ComicBookmark rows, but only on connections where onOpen has turned
      // foreign keys on.
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Comic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `panels` INTEGER NOT NULL, `series` TEXT, `seriesStatus` TEXT, `manga` INTEGER, FOREIGN KEY(`bookId`) REFERENCES `Book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Comic_bookId` ON `Comic` (`bookId`)");
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ComicPage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comicId` INTEGER NOT NULL, `panelNumber` INTEGER NOT NULL, `path` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, FOREIGN KEY(`comicId`) REFERENCES `Comic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ComicPage_comicId` ON `ComicPage` (`comicId`)");
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ComicBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comicId` INTEGER NOT NULL, `panelNumber` INTEGER NOT NULL, `panelOffset` INTEGER NOT NULL, FOREIGN KEY(`comicId`) REFERENCES `Comic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ComicBookmark_comicId` ON `ComicBookmark` (`comicId`)");
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Pdf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keywords` TEXT, `pdfCreationDate` INTEGER, `bookId` INTEGER NOT NULL, `splitPages` INTEGER NOT NULL, FOREIGN KEY(`bookId`) REFERENCES `Book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Pdf_bookId` ON `Pdf` (`bookId`)");
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PdfBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdfId` INTEGER NOT NULL, `page` INTEGER NOT NULL, `pageOffset` INTEGER NOT NULL, FOREIGN KEY(`pdfId`) REFERENCES `Pdf`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PdfBookmark_pdfId` ON `PdfBookmark` (`pdfId`)");
      // Epub holds nothing but its id and the bookId link; its bookmarks in EpubBookmark store the
      // position as a page plus a REAL fraction, unlike the integer offsets of the PDF and comic
      // bookmarks.
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Epub` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, FOREIGN KEY(`bookId`) REFERENCES `Book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Epub_bookId` ON `Epub` (`bookId`)");
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EpubBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epubId` INTEGER NOT NULL, `page` INTEGER NOT NULL, `pagePercentage` REAL NOT NULL, FOREIGN KEY(`epubId`) REFERENCES `Epub`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_EpubBookmark_epubId` ON `EpubBookmark` (`epubId`)");
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Snippet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `path` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`bookId`) REFERENCES `Book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Snippet_bookId` ON `Snippet` (`bookId`)");
      // BookFolder and BookFolderItem reference each other: a folder belongs to an item through
      // itemId (ON DELETE CASCADE), and an item sits inside a folder through parentId.
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookFolder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `cover` TEXT, `itemId` INTEGER NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `BookFolderItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_BookFolder_itemId` ON `BookFolder` (`itemId`)");
      // parentId is nullable and uses ON DELETE SET NULL, so deleting a folder does not delete its
      // items; their parentId becomes NULL instead, while deleting an item cascades to the folder
      // and Book rows that point at it.
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookFolderItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER, `type` TEXT NOT NULL, `positionIndex` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `BookFolder`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      StringUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_BookFolderItem_parentId` ON `BookFolderItem` (`parentId`)");
      // room_master_table is outside the eleven tables and has no backticks or foreign keys; it
      // holds the identity hash that identifies this schema.
      StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed key 42 keeps a single row, so creating the tables again
      // overwrites the stored hash instead of adding a second row.
      StringUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdf62be5d403d1ad3bf28e72ff15c4e6')");
   }

   @Override
   public final void dropAllTables(DatabaseConnection connection) {
      connection.getClass();
      // Dropping a table also removes its indexes, so no DROP INDEX is needed; room_master_table
      // is not in this list and survives the call.
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `Book`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `Comic`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `ComicPage`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `ComicBookmark`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `Pdf`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `PdfBookmark`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `Epub`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `EpubBookmark`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `Snippet`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `BookFolder`");
      StringUtils.execSQL(connection, "DROP TABLE IF EXISTS `BookFolderItem`");
   }

   @Override
   public final void onCreate(DatabaseConnection connection) {
      // Creating the schema needs no work beyond createAllTables, so this hook only performs the
      // null check.
      connection.getClass();
   }

   @Override
   public final void onOpen(DatabaseConnection connection) {
      connection.getClass();
      // SQLite keeps foreign key enforcement per connection and off unless set, so it is switched
      // on at every open; without it the CASCADE and SET NULL rules above never fire.
      StringUtils.execSQL(connection, "PRAGMA foreign_keys = ON");
      // The tracker is read from the holder once and reused below for both the useTempTable choice
      // and the needsSync flag; tracker.getClass() fails early if the holder has none.
      DatabaseHolder holder = this.database.holder();
      InvalidationTracker tracker = holder.tracker;
      tracker.getClass();
      SqliteStatement statement = connection.prepare("PRAGMA query_only");

      boolean queryOnly;
      try {
         statement.step();
         queryOnly = statement.getLong(0) != 0L;
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CoroutineDebugHelper.closeFinally(statement, e);
         }
      }

      // Reached only on success, closing the statement with no pending failure before any further
      // SQL runs on the connection.
      CoroutineDebugHelper.closeFinally(statement, (Throwable)null);
      // The modification log can only be set up on a writable connection
      if (!queryOnly) {
         // temp_store = MEMORY keeps temporary tables, including the TEMP modification log, in
         // memory; recursive_triggers lets triggers fire from changes made by other triggers.
         StringUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
         StringUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
         // Dropping first means every open starts with an empty log, so invalidation flags left
         // from an earlier session are discarded instead of being reported as new changes.
         StringUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // When useTempTable is false, removing the word TEMP turns the statement into CREATE
         // TABLE IF NOT EXISTS, so the log becomes an ordinary table stored with the database
         // rather than one private to this connection.
         if (tracker.useTempTable) {
            StringUtils.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            StringUtils.execSQL(connection, KotlinTextHelpers.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
         }

         // needsSync is written while holding the state's ReentrantLock, so any code that reads it
         // under the same lock sees the new value; the unlock in finally releases the lock even if
         // the write throws.
         TrackerState state = tracker.state;
         ReentrantLock lock = state.lock;
         lock.lock();

         try {
            state.needsSync = true;
         } finally {
            lock.unlock();
         }
      }

      Object trackerLock = holder.trackerLock;
      synchronized(trackerLock) {

      }
   }

   @Override
   public final void onPostMigrate(DatabaseConnection connection) {
      // Nothing runs after a migration here; trigger cleanup happens before it in onPreMigrate.
      connection.getClass();
   }

   @Override
   public final void onPreMigrate(DatabaseConnection connection) {
      connection.getClass();
      // Trigger names are collected in full first and dropped only after the SELECT statement is
      // closed, so sqlite_master is not changed while it is still being read.
      StringList triggerNames = ArrayUtils.createListBuilder();
      SqliteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      try {
         // step returns false once the rows run out; with no triggers in the database the list
         // stays empty and nothing is dropped below.
         while(statement.step()) {
            triggerNames.add(statement.getText(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // As in onOpen, a failure while reading closes the statement with that failure and
            // rethrows it, so no trigger is dropped if the name query fails.
            CoroutineDebugHelper.closeFinally(statement, e);
         }
      }

      CoroutineDebugHelper.closeFinally(statement, (Throwable)null);
      // The built list is walked from index 0 in the order sqlite_master returned the names.
      ListIterator iterator = ArrayUtils.build(triggerNames).listIterator(0);

      while(iterator.hasNext()) {
         String triggerName = (String)iterator.next();
         // Only names starting with room_fts_content_sync_ are dropped, with false as the third
         // argument; for example a trigger named room_fts_content_sync_X_BEFORE_UPDATE is removed,
         // while one named my_trigger is kept.
         if (KotlinTextHelpers.startsWith(triggerName, "room_fts_content_sync_", false)) {
            // The name is appended to the SQL without quoting, and IF EXISTS keeps the statement
            // from failing if the trigger is already gone.
            StringUtils.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }

   }

   @Override
   public final TiffReader onValidateSchema(DatabaseConnection connection) {
      connection.getClass();
      // A LinkedHashMap keeps the columns in declaration order. In each ColumnInfo the boolean
      // matches NOT NULL in the DDL (summary is nullable, so false) and the integer after it is 1
      // only for id, the primary key.
      Map columns = new LinkedHashMap();
      ColumnInfo column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
      columns.put("id", column);
      column = new ColumnInfo("title", "TEXT", true, 0, (String)null, 1);
      columns.put("title", column);
      column = new ColumnInfo("summary", "TEXT", false, 0, (String)null, 1);
      columns.put("summary", column);
      column = new ColumnInfo("author", "TEXT", false, 0, (String)null, 1);
      columns.put("author", column);
      column = new ColumnInfo("published", "TEXT", false, 0, (String)null, 1);
      columns.put("published", column);
      column = new ColumnInfo("web", "TEXT", false, 0, (String)null, 1);
      columns.put("web", column);
      column = new ColumnInfo("path", "TEXT", true, 0, (String)null, 1);
      columns.put("path", column);
      column = new ColumnInfo("cover", "TEXT", true, 0, (String)null, 1);
      columns.put("cover", column);
      column = new ColumnInfo("type", "TEXT", true, 0, (String)null, 1);
      columns.put("type", column);
      column = new ColumnInfo("readingTime", "INTEGER", true, 0, (String)null, 1);
      columns.put("readingTime", column);
      column = new ColumnInfo("progress", "INTEGER", true, 0, (String)null, 1);
      columns.put("progress", column);
      column = new ColumnInfo("totalProgress", "INTEGER", true, 0, (String)null, 1);
      columns.put("totalProgress", column);
      column = new ColumnInfo("readAlready", "INTEGER", true, 0, (String)null, 1);
      columns.put("readAlready", column);
      column = new ColumnInfo("folderItemId", "INTEGER", true, 0, (String)null, 1);
      columns.put("folderItemId", column);
      column = new ColumnInfo("lastReadAt", "INTEGER", false, 0, (String)null, 1);
      columns.put("lastReadAt", column);
      column = new ColumnInfo("createdAt", "INTEGER", true, 0, (String)null, 1);
      columns.put("createdAt", column);
      // The strings are the delete action then the update action, in the same order as the DDL:
      // Book says ON UPDATE NO ACTION ON DELETE CASCADE, giving "CASCADE", "NO ACTION". The two
      // lists pair each local column with the column it references, here folderItemId with id.
      Set foreignKeys = new LinkedHashSet();
      ForeignKeyInfo foreignKey = new ForeignKeyInfo("BookFolderItem", "CASCADE", "NO ACTION", ArrayUtils.listOf("folderItemId"), ArrayUtils.listOf("id"));
      foreignKeys.add(foreignKey);
      Set indices = new LinkedHashSet();
      // false matches the plain CREATE INDEX without UNIQUE, and the single ASC order pairs with
      // the single indexed column folderItemId.
      IndexInfo index = new IndexInfo("index_Book_folderItemId", false, ArrayUtils.listOf("folderItemId"), ArrayUtils.listOf("ASC"));
      indices.add(index);
      // readTableInfo reads the live table from the connection, and equals compares the expected
      // and found table names, columns, foreign keys and indexes; one extra nullable column, a
      // renamed index or a changed delete action makes them unequal.
      TableInfo expected = new TableInfo("Book", columns, foreignKeys, indices);
      TableInfo found = StringUtils.readTableInfo(connection, "Book");
      if (!expected.equals(found)) {
         // A mismatch returns at once with false and a message of the form Book(entity class).\n
         // Expected:\n <expected>\n Found:\n <found>, so tables after the first failing one are
         // never read.
         return new TiffReader("Book(dev.tulis.readbear.db.entities.books.Book).\n Expected:\n" + expected + "\n Found:\n" + found, false);
      } else {
         // Fresh collections are made for each table rather than reusing the old ones, so entries
         // from the previous table cannot leak into the next expectation.
         columns = new LinkedHashMap();
         column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
         columns.put("id", column);
         column = new ColumnInfo("bookId", "INTEGER", true, 0, (String)null, 1);
         columns.put("bookId", column);
         column = new ColumnInfo("panels", "INTEGER", true, 0, (String)null, 1);
         columns.put("panels", column);
         column = new ColumnInfo("series", "TEXT", false, 0, (String)null, 1);
         columns.put("series", column);
         column = new ColumnInfo("seriesStatus", "TEXT", false, 0, (String)null, 1);
         columns.put("seriesStatus", column);
         column = new ColumnInfo("manga", "INTEGER", false, 0, (String)null, 1);
         columns.put("manga", column);
         foreignKeys = new LinkedHashSet();
         foreignKey = new ForeignKeyInfo("Book", "CASCADE", "NO ACTION", ArrayUtils.listOf("bookId"), ArrayUtils.listOf("id"));
         foreignKeys.add(foreignKey);
         indices = new LinkedHashSet();
         index = new IndexInfo("index_Comic_bookId", false, ArrayUtils.listOf("bookId"), ArrayUtils.listOf("ASC"));
         indices.add(index);
         expected = new TableInfo("Comic", columns, foreignKeys, indices);
         found = StringUtils.readTableInfo(connection, "Comic");
         if (!expected.equals(found)) {
            // Comic is checked only after Book has matched; the tables are verified in the same
            // order createAllTables creates them.
            return new TiffReader("Comic(dev.tulis.readbear.db.entities.comics.Comic).\n Expected:\n" + expected + "\n Found:\n" + found, false);
         } else {
            columns = new LinkedHashMap();
            column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
            columns.put("id", column);
            column = new ColumnInfo("comicId", "INTEGER", true, 0, (String)null, 1);
            columns.put("comicId", column);
            column = new ColumnInfo("panelNumber", "INTEGER", true, 0, (String)null, 1);
            columns.put("panelNumber", column);
            column = new ColumnInfo("path", "TEXT", true, 0, (String)null, 1);
            columns.put("path", column);
            column = new ColumnInfo("height", "INTEGER", true, 0, (String)null, 1);
            columns.put("height", column);
            column = new ColumnInfo("width", "INTEGER", true, 0, (String)null, 1);
            columns.put("width", column);
            foreignKeys = new LinkedHashSet();
            foreignKey = new ForeignKeyInfo("Comic", "CASCADE", "NO ACTION", ArrayUtils.listOf("comicId"), ArrayUtils.listOf("id"));
            foreignKeys.add(foreignKey);
            indices = new LinkedHashSet();
            index = new IndexInfo("index_ComicPage_comicId", false, ArrayUtils.listOf("comicId"), ArrayUtils.listOf("ASC"));
            indices.add(index);
            expected = new TableInfo("ComicPage", columns, foreignKeys, indices);
            found = StringUtils.readTableInfo(connection, "ComicPage");
            if (!expected.equals(found)) {
               // ComicPage expects six columns with comicId linked to Comic.id; height and width
               // must be NOT NULL, as in the DDL.
               return new TiffReader("ComicPage(dev.tulis.readbear.db.entities.comics.pages.ComicPage).\n Expected:\n" + expected + "\n Found:\n" + found, false);
            } else {
               columns = new LinkedHashMap();
               column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
               columns.put("id", column);
               column = new ColumnInfo("comicId", "INTEGER", true, 0, (String)null, 1);
               columns.put("comicId", column);
               column = new ColumnInfo("panelNumber", "INTEGER", true, 0, (String)null, 1);
               columns.put("panelNumber", column);
               column = new ColumnInfo("panelOffset", "INTEGER", true, 0, (String)null, 1);
               columns.put("panelOffset", column);
               foreignKeys = new LinkedHashSet();
               foreignKey = new ForeignKeyInfo("Comic", "CASCADE", "NO ACTION", ArrayUtils.listOf("comicId"), ArrayUtils.listOf("id"));
               foreignKeys.add(foreignKey);
               indices = new LinkedHashSet();
               index = new IndexInfo("index_ComicBookmark_comicId", false, ArrayUtils.listOf("comicId"), ArrayUtils.listOf("ASC"));
               indices.add(index);
               expected = new TableInfo("ComicBookmark", columns, foreignKeys, indices);
               found = StringUtils.readTableInfo(connection, "ComicBookmark");
               if (!expected.equals(found)) {
                  // ComicBookmark differs from ComicPage only in its columns; its foreign key and
                  // index follow the same comicId pattern.
                  return new TiffReader("ComicBookmark(dev.tulis.readbear.db.entities.comics.bookmarks.ComicBookmark).\n Expected:\n" + expected + "\n Found:\n" + found, false);
               } else {
                  columns = new LinkedHashMap();
                  column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                  columns.put("id", column);
                  column = new ColumnInfo("keywords", "TEXT", false, 0, (String)null, 1);
                  columns.put("keywords", column);
                  // pdfCreationDate is stored as a nullable INTEGER, so a PDF without a creation
                  // date is valid, while bookId and splitPages must be present.
                  column = new ColumnInfo("pdfCreationDate", "INTEGER", false, 0, (String)null, 1);
                  columns.put("pdfCreationDate", column);
                  column = new ColumnInfo("bookId", "INTEGER", true, 0, (String)null, 1);
                  columns.put("bookId", column);
                  column = new ColumnInfo("splitPages", "INTEGER", true, 0, (String)null, 1);
                  columns.put("splitPages", column);
                  foreignKeys = new LinkedHashSet();
                  foreignKey = new ForeignKeyInfo("Book", "CASCADE", "NO ACTION", ArrayUtils.listOf("bookId"), ArrayUtils.listOf("id"));
                  foreignKeys.add(foreignKey);
                  indices = new LinkedHashSet();
                  index = new IndexInfo("index_Pdf_bookId", false, ArrayUtils.listOf("bookId"), ArrayUtils.listOf("ASC"));
                  indices.add(index);
                  expected = new TableInfo("Pdf", columns, foreignKeys, indices);
                  found = StringUtils.readTableInfo(connection, "Pdf");
                  if (!expected.equals(found)) {
                     return new TiffReader("Pdf(dev.tulis.readbear.db.entities.pdfs.Pdf).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                  } else {
                     columns = new LinkedHashMap();
                     column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                     columns.put("id", column);
                     column = new ColumnInfo("pdfId", "INTEGER", true, 0, (String)null, 1);
                     columns.put("pdfId", column);
                     column = new ColumnInfo("page", "INTEGER", true, 0, (String)null, 1);
                     columns.put("page", column);
                     column = new ColumnInfo("pageOffset", "INTEGER", true, 0, (String)null, 1);
                     columns.put("pageOffset", column);
                     foreignKeys = new LinkedHashSet();
                     foreignKey = new ForeignKeyInfo("Pdf", "CASCADE", "NO ACTION", ArrayUtils.listOf("pdfId"), ArrayUtils.listOf("id"));
                     foreignKeys.add(foreignKey);
                     indices = new LinkedHashSet();
                     index = new IndexInfo("index_PdfBookmark_pdfId", false, ArrayUtils.listOf("pdfId"), ArrayUtils.listOf("ASC"));
                     indices.add(index);
                     expected = new TableInfo("PdfBookmark", columns, foreignKeys, indices);
                     found = StringUtils.readTableInfo(connection, "PdfBookmark");
                     if (!expected.equals(found)) {
                        // PdfBookmark links through pdfId to Pdf, which itself links to Book, so
                        // deleting a book reaches its PDF bookmarks two levels down.
                        return new TiffReader("PdfBookmark(dev.tulis.readbear.db.entities.pdfs.bookmarks.PdfBookmark).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                     } else {
                        columns = new LinkedHashMap();
                        column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                        columns.put("id", column);
                        column = new ColumnInfo("bookId", "INTEGER", true, 0, (String)null, 1);
                        columns.put("bookId", column);
                        foreignKeys = new LinkedHashSet();
                        foreignKey = new ForeignKeyInfo("Book", "CASCADE", "NO ACTION", ArrayUtils.listOf("bookId"), ArrayUtils.listOf("id"));
                        foreignKeys.add(foreignKey);
                        indices = new LinkedHashSet();
                        index = new IndexInfo("index_Epub_bookId", false, ArrayUtils.listOf("bookId"), ArrayUtils.listOf("ASC"));
                        indices.add(index);
                        // Epub expects only two columns, id and bookId; any column added to the
                        // Epub DDL must also be added here.
                        expected = new TableInfo("Epub", columns, foreignKeys, indices);
                        found = StringUtils.readTableInfo(connection, "Epub");
                        if (!expected.equals(found)) {
                           return new TiffReader("Epub(dev.tulis.readbear.db.entities.epubs.Epub).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                        } else {
                           columns = new LinkedHashMap();
                           column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                           columns.put("id", column);
                           column = new ColumnInfo("epubId", "INTEGER", true, 0, (String)null, 1);
                           columns.put("epubId", column);
                           column = new ColumnInfo("page", "INTEGER", true, 0, (String)null, 1);
                           columns.put("page", column);
                           // pagePercentage is the only REAL column in the schema; the declared
                           // type must read back as REAL exactly, or equals fails.
                           column = new ColumnInfo("pagePercentage", "REAL", true, 0, (String)null, 1);
                           columns.put("pagePercentage", column);
                           foreignKeys = new LinkedHashSet();
                           foreignKey = new ForeignKeyInfo("Epub", "CASCADE", "NO ACTION", ArrayUtils.listOf("epubId"), ArrayUtils.listOf("id"));
                           foreignKeys.add(foreignKey);
                           indices = new LinkedHashSet();
                           index = new IndexInfo("index_EpubBookmark_epubId", false, ArrayUtils.listOf("epubId"), ArrayUtils.listOf("ASC"));
                           indices.add(index);
                           expected = new TableInfo("EpubBookmark", columns, foreignKeys, indices);
                           found = StringUtils.readTableInfo(connection, "EpubBookmark");
                           if (!expected.equals(found)) {
                              return new TiffReader("EpubBookmark(dev.tulis.readbear.db.entities.epubs.bookmarks.EpubBookmark).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                           } else {
                              columns = new LinkedHashMap();
                              column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                              columns.put("id", column);
                              column = new ColumnInfo("name", "TEXT", true, 0, (String)null, 1);
                              columns.put("name", column);
                              column = new ColumnInfo("description", "TEXT", false, 0, (String)null, 1);
                              columns.put("description", column);
                              column = new ColumnInfo("path", "TEXT", true, 0, (String)null, 1);
                              columns.put("path", column);
                              column = new ColumnInfo("bookId", "INTEGER", true, 0, (String)null, 1);
                              columns.put("bookId", column);
                              column = new ColumnInfo("progress", "INTEGER", true, 0, (String)null, 1);
                              columns.put("progress", column);
                              column = new ColumnInfo("createdAt", "INTEGER", true, 0, (String)null, 1);
                              columns.put("createdAt", column);
                              foreignKeys = new LinkedHashSet();
                              foreignKey = new ForeignKeyInfo("Book", "CASCADE", "NO ACTION", ArrayUtils.listOf("bookId"), ArrayUtils.listOf("id"));
                              foreignKeys.add(foreignKey);
                              indices = new LinkedHashSet();
                              index = new IndexInfo("index_Snippet_bookId", false, ArrayUtils.listOf("bookId"), ArrayUtils.listOf("ASC"));
                              indices.add(index);
                              expected = new TableInfo("Snippet", columns, foreignKeys, indices);
                              found = StringUtils.readTableInfo(connection, "Snippet");
                              if (!expected.equals(found)) {
                                 // Snippet has the same bookId link, cascade rule and index
                                 // pattern as the other Book children.
                                 return new TiffReader("Snippet(dev.tulis.readbear.db.entities.snippets.Snippet).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                              } else {
                                 columns = new LinkedHashMap();
                                 column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                                 columns.put("id", column);
                                 column = new ColumnInfo("name", "TEXT", true, 0, (String)null, 1);
                                 columns.put("name", column);
                                 column = new ColumnInfo("description", "TEXT", false, 0, (String)null, 1);
                                 columns.put("description", column);
                                 column = new ColumnInfo("cover", "TEXT", false, 0, (String)null, 1);
                                 columns.put("cover", column);
                                 column = new ColumnInfo("itemId", "INTEGER", true, 0, (String)null, 1);
                                 columns.put("itemId", column);
                                 foreignKeys = new LinkedHashSet();
                                 // BookFolder is the only table whose foreign key targets
                                 // BookFolderItem through a column named itemId.
                                 foreignKey = new ForeignKeyInfo("BookFolderItem", "CASCADE", "NO ACTION", ArrayUtils.listOf("itemId"), ArrayUtils.listOf("id"));
                                 foreignKeys.add(foreignKey);
                                 indices = new LinkedHashSet();
                                 index = new IndexInfo("index_BookFolder_itemId", false, ArrayUtils.listOf("itemId"), ArrayUtils.listOf("ASC"));
                                 indices.add(index);
                                 expected = new TableInfo("BookFolder", columns, foreignKeys, indices);
                                 found = StringUtils.readTableInfo(connection, "BookFolder");
                                 if (!expected.equals(found)) {
                                    return new TiffReader("BookFolder(dev.tulis.readbear.db.entities.folders.bookFolder.BookFolder).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                                 } else {
                                    columns = new LinkedHashMap();
                                    column = new ColumnInfo("id", "INTEGER", true, 1, (String)null, 1);
                                    columns.put("id", column);
                                    column = new ColumnInfo("parentId", "INTEGER", false, 0, (String)null, 1);
                                    columns.put("parentId", column);
                                    column = new ColumnInfo("type", "TEXT", true, 0, (String)null, 1);
                                    columns.put("type", column);
                                    column = new ColumnInfo("positionIndex", "INTEGER", true, 0, (String)null, 1);
                                    columns.put("positionIndex", column);
                                    foreignKeys = new LinkedHashSet();
                                    // SET NULL here is the delete action for parentId, matching ON
                                    // DELETE SET NULL in the DDL; this pairs with the nullable
                                    // parentId column expected above.
                                    foreignKey = new ForeignKeyInfo("BookFolder", "SET NULL", "NO ACTION", ArrayUtils.listOf("parentId"), ArrayUtils.listOf("id"));
                                    foreignKeys.add(foreignKey);
                                    indices = new LinkedHashSet();
                                    index = new IndexInfo("index_BookFolderItem_parentId", false, ArrayUtils.listOf("parentId"), ArrayUtils.listOf("ASC"));
                                    indices.add(index);
                                    expected = new TableInfo("BookFolderItem", columns, foreignKeys, indices);
                                    found = StringUtils.readTableInfo(connection, "BookFolderItem");
                                    if (!expected.equals(found)) {
                                       return new TiffReader("BookFolderItem(dev.tulis.readbear.db.entities.folders.bookFolder.BookFolderItem).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                                    } else {
                                       // A null message with true is returned only when all eleven
                                       // tables, checked in turn from Book to BookFolderItem,
                                       // match their expectations.
                                       return new TiffReader((String)null, true);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
