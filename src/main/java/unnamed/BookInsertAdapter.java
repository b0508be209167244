/*
 * Supplies the insert statement and the parameter binding for one of eleven row types, chosen by
 * the arity value fixed at construction. createQuery returns an INSERT OR ABORT statement for the
 * selected table, and bind fills its placeholders from a record of the matching class, so both
 * methods must agree on the arity, the table and the column order. Arity 0 to 9 select Book,
 * BookFolder, BookFolderItem, ComicBookmark, Comic, ComicPage, EpubBookmark, Epub, PdfBookmark and
 * Pdf, and any other value selects Snippet. Every statement wraps the id placeholder in nullif(?,
 * 0), so a record with id 0 inserts NULL into the id column.
 */
package unnamed;

public final class BookInsertAdapter extends RoomInsertAdapter {
   /**
    * Selects the table in both bind and createQuery; values outside 0 to 9 fall to the Snippet
    * branch, so 10 and -1 both write Snippet rows.
    */
   public final int arity;

   public BookInsertAdapter(int arity) {
      this.arity = arity;
   }

   @Override
   public final void bind(SqliteStatement _connection, Object _value) {
      SqliteStatement connection = _connection;
      Object value = _value;
      switch(this.arity) {
      case 0:
         BookRecord book = (BookRecord)value;
         // getClass on the statement and on the record throws NullPointerException right away when
         // either is null, before any parameter is bound.
         connection.getClass();
         book.getClass();
         // Slot 1 feeds nullif(?, 0), so a book.id of 0 is inserted as NULL.
         connection.bindLong(book.id, 1);
         connection.bindString(book.title, 2);
         String summary = book.summary;
         // Nullable text columns bind NULL explicitly instead of skipping the index, so every
         // placeholder of the statement gets a value.
         if(summary == null) {
            connection.bindNull(3);
         } else {
            connection.bindString(summary, 3);
         }

         String author = book.author;
         if(author == null) {
            connection.bindNull(4);
         } else {
            connection.bindString(author, 4);
         }

         String published = book.published;
         if(published == null) {
            connection.bindNull(5);
         } else {
            connection.bindString(published, 5);
         }

         String web = book.web;
         if(web == null) {
            connection.bindNull(6);
         } else {
            connection.bindString(web, 6);
         }

         connection.bindString(book.path, 7);
         connection.bindString(book.cover, 8);
         // The type is stored as text by ordinal: 0 gives Comic, 1 gives Pdf and 2 gives Epub. Any
         // other ordinal calls Errors.unknownKind and returns, which leaves parameters 9 to 16
         // unbound.
         int bookType = book.type.ordinal();
         String bookTypeName;
         if(bookType != 0) {
            if(bookType != 1) {
               if(bookType != 2) {
                  Errors.unknownKind();
                  return;
               }

               bookTypeName = "Epub";
            } else {
               bookTypeName = "Pdf";
            }
         } else {
            bookTypeName = "Comic";
         }

         connection.bindString(bookTypeName, 9);
         connection.bindLong(book.readingTime, 10);
         connection.bindLong(book.progress, 11);
         connection.bindLong(book.totalProgress, 12);
         connection.bindLong(book.readAlready, 13);
         connection.bindLong(book.folderItemId, 14);
         // Companion.toLongValue turns the timestamp into a Long, and a null result is bound as
         // SQL NULL in slot 15. createdAt below is handled the same way in slot 16.
         Long lastReadAt = Companion.toLongValue(book.lastReadAt);
         if(lastReadAt == null) {
            connection.bindNull(15);
         } else {
            connection.bindLong(lastReadAt, 15);
         }

         Long createdAt = Companion.toLongValue(book.createdAt);
         if(createdAt == null) {
            connection.bindNull(16);
         } else {
            connection.bindLong(createdAt, 16);
         }
         return;
      case 1:
         BookFolderRecord folder = (BookFolderRecord)value;
         connection.getClass();
         folder.getClass();
         connection.bindLong(folder.id, 1);
         connection.bindString(folder.name, 2);
         String description = folder.description;
         if(description == null) {
            connection.bindNull(3);
         } else {
            connection.bindString(description, 3);
         }

         String folderCover = folder.cover;
         if(folderCover == null) {
            connection.bindNull(4);
         } else {
            connection.bindString(folderCover, 4);
         }

         // itemId is bound as a plain long, so unlike description and cover this column never
         // receives NULL from this branch.
         connection.bindLong(folder.itemId, 5);
         return;
      case 2:
         BookFolderItemRecord folderItem = (BookFolderItemRecord)value;
         connection.getClass();
         folderItem.getClass();
         connection.bindLong(folderItem.id, 1);
         // parentId is a boxed Long, so an item with no parent binds NULL in slot 2.
         Long parentId = folderItem.parentId;
         if(parentId == null) {
            connection.bindNull(2);
         } else {
            connection.bindLong(parentId, 2);
         }

         // Ordinal 0 is stored as Book and 1 as Folder; any other ordinal calls Errors.unknownKind
         // and returns before slots 3 and 4 are bound.
         int itemType = folderItem.type.ordinal();
         String itemTypeName;
         if(itemType != 0) {
            if(itemType != 1) {
               Errors.unknownKind();
               return;
            }

            itemTypeName = "Folder";
         } else {
            itemTypeName = "Book";
         }

         connection.bindString(itemTypeName, 3);
         connection.bindLong(folderItem.positionIndex, 4);
         return;
      case 3:
         ComicBookmark bookmark = (ComicBookmark)value;
         connection.getClass();
         bookmark.getClass();
         // bookmarkId fills the id column, so it passes through nullif in the same way as the
         // other ids.
         connection.bindLong(bookmark.bookmarkId, 1);
         connection.bindLong(bookmark.comicId, 2);
         connection.bindLong(bookmark.panelNumber, 3);
         connection.bindLong(bookmark.panelOffset, 4);
         return;
      case 4:
         ComicRecord comic = (ComicRecord)value;
         connection.getClass();
         comic.getClass();
         connection.bindLong(comic.id, 1);
         connection.bindLong(comic.bookId, 2);
         connection.bindLong(comic.panels, 3);
         String series = comic.series;
         if(series == null) {
            connection.bindNull(4);
         } else {
            connection.bindString(series, 4);
         }

         String seriesStatus = comic.seriesStatus;
         if(seriesStatus == null) {
            connection.bindNull(5);
         } else {
            connection.bindString(seriesStatus, 5);
         }

         // The nullable Boolean becomes 1 for true, 0 for false, or NULL when it is absent.
         Boolean manga = comic.manga;
         Integer mangaValue;
         if(manga != null) {
            mangaValue = Integer.valueOf(manga.booleanValue()?1:0);
         } else {
            mangaValue = null;
         }

         if(mangaValue == null) {
            connection.bindNull(6);
         } else {
            connection.bindLong(mangaValue.intValue(), 6);
         }
         return;
      case 5:
         ComicPageRecord page = (ComicPageRecord)value;
         connection.getClass();
         page.getClass();
         connection.bindLong(page.id, 1);
         connection.bindLong(page.comicId, 2);
         connection.bindLong(page.panelNumber, 3);
         connection.bindString(page.path, 4);
         connection.bindLong(page.height, 5);
         connection.bindLong(page.width, 6);
         return;
      case 6:
         EpubBookmarkRecord epubBookmark = (EpubBookmarkRecord)value;
         connection.getClass();
         epubBookmark.getClass();
         connection.bindLong(epubBookmark.id, 1);
         connection.bindLong(epubBookmark.epubId, 2);
         connection.bindLong(epubBookmark.page, 3);
         // pagePercentage is the only value in this class that is bound with bindDouble.
         connection.bindDouble(epubBookmark.pagePercentage, 4);
         return;
      case 7:
         EpubRecord epub = (EpubRecord)value;
         connection.getClass();
         epub.getClass();
         connection.bindLong(epub.id, 1);
         connection.bindLong(epub.bookId, 2);
         return;
      case 8:
         PdfBookmarkRecord pdfBookmark = (PdfBookmarkRecord)value;
         connection.getClass();
         pdfBookmark.getClass();
         connection.bindLong(pdfBookmark.id, 1);
         connection.bindLong(pdfBookmark.pdfId, 2);
         connection.bindLong(pdfBookmark.page, 3);
         connection.bindLong(pdfBookmark.pageOffset, 4);
         return;
      case 9:
         PdfRecord pdf = (PdfRecord)value;
         connection.getClass();
         pdf.getClass();
         connection.bindLong(pdf.id, 1);
         String keywords = pdf.keywords;
         if(keywords == null) {
            connection.bindNull(2);
         } else {
            connection.bindString(keywords, 2);
         }

         // pdfCreationDate goes through the same Companion.toLongValue conversion as the Book
         // timestamps, with NULL for a null result.
         Long longValue = Companion.toLongValue(pdf.pdfCreationDate);
         if(longValue == null) {
            connection.bindNull(3);
         } else {
            connection.bindLong(longValue, 3);
         }

         connection.bindLong(pdf.bookId, 4);
         // splitPages is a primitive boolean, so this slot always receives 1 or 0 and never NULL.
         connection.bindLong((long)(pdf.splitPages?1:0), 5);
         return;
      default:
         // Reached for every arity that is not matched above, so the record must be a
         // SnippetRecord.
         SnippetRecord snippet = (SnippetRecord)value;
         connection.getClass();
         snippet.getClass();
         connection.bindLong(snippet.id, 1);
         connection.bindString(snippet.name, 2);
         String snippetDescription = snippet.description;
         if(snippetDescription == null) {
            connection.bindNull(3);
         } else {
            connection.bindString(snippetDescription, 3);
         }

         connection.bindString(snippet.path, 4);
         connection.bindLong(snippet.bookId, 5);
         connection.bindLong(snippet.progress, 6);
         // createdAt is converted like the other timestamps, and slot 7 is NULL when the
         // conversion yields null.
         Long longValue1 = Companion.toLongValue(snippet.createdAt);
         if(longValue1 == null) {
            connection.bindNull(7);
         } else {
            connection.bindLong(longValue1, 7);
         }
         return;
      }
   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.arity) {
      case 0:
         query = "INSERT OR ABORT INTO `Book` (`id`,`title`,`summary`,`author`,`published`,`web`,`path`,`cover`,`type`,`readingTime`,`progress`,`totalProgress`,`readAlready`,`folderItemId`,`lastReadAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         break;
      case 1:
         query = "INSERT OR ABORT INTO `BookFolder` (`id`,`name`,`description`,`cover`,`itemId`) VALUES (nullif(?, 0),?,?,?,?)";
         break;
      case 2:
         query = "INSERT OR ABORT INTO `BookFolderItem` (`id`,`parentId`,`type`,`positionIndex`) VALUES (nullif(?, 0),?,?,?)";
         break;
      case 3:
         query = "INSERT OR ABORT INTO `ComicBookmark` (`id`,`comicId`,`panelNumber`,`panelOffset`) VALUES (nullif(?, 0),?,?,?)";
         break;
      case 4:
         query = "INSERT OR ABORT INTO `Comic` (`id`,`bookId`,`panels`,`series`,`seriesStatus`,`manga`) VALUES (nullif(?, 0),?,?,?,?,?)";
         break;
      case 5:
         query = "INSERT OR ABORT INTO `ComicPage` (`id`,`comicId`,`panelNumber`,`path`,`height`,`width`) VALUES (nullif(?, 0),?,?,?,?,?)";
         break;
      case 6:
         query = "INSERT OR ABORT INTO `EpubBookmark` (`id`,`epubId`,`page`,`pagePercentage`) VALUES (nullif(?, 0),?,?,?)";
         break;
      case 7:
         query = "INSERT OR ABORT INTO `Epub` (`id`,`bookId`) VALUES (nullif(?, 0),?)";
         break;
      case 8:
         query = "INSERT OR ABORT INTO `PdfBookmark` (`id`,`pdfId`,`page`,`pageOffset`) VALUES (nullif(?, 0),?,?,?)";
         break;
      case 9:
         query = "INSERT OR ABORT INTO `Pdf` (`id`,`keywords`,`pdfCreationDate`,`bookId`,`splitPages`) VALUES (nullif(?, 0),?,?,?,?)";
         break;
      default:
         query = "INSERT OR ABORT INTO `Snippet` (`id`,`name`,`description`,`path`,`bookId`,`progress`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      return query;
   }

   public BookInsertAdapter(int arity, Object database) {
      this.arity = arity;
   }
}
