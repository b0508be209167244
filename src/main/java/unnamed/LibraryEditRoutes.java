package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The library's edit screens: the book-metadata editor (title, author, summary; series and series status of a
 * comic's Comic row; keywords of a PDF's Pdf row; a new cover) and the folder details of the typed route
 * EditFolderDetails(folderId) (the BookFolder row's name and description). Each has a top row of go back, save
 * and select file (a book) or delete (a folder); save writes the rows and leaves, a blank title or name is refused
 * with its "required" error, and leaving with unsaved changes (go back, or Back) asks first in the discard-changes
 * dialog. Delete removes the folder with what it holds and leaves.
 */
public final class LibraryEditRoutes {
    private LibraryEditRoutes() {
    }

    /** The book-metadata editor; its argument is the Book row's id. */
    public static final String BOOK = "edit_book/{bookId}";

    // The labels: ToolbarActionContent's kinds 12 title, 13 author, 3 summary, 4 series, 5 series status, 6 keywords.
    static final CellRenderer TITLE = new CellRenderer(0x45640001, new ToolbarActionContent(12), false);
    static final CellRenderer AUTHOR = new CellRenderer(0x45640002, new ToolbarActionContent(13), false);
    static final CellRenderer SUMMARY = new CellRenderer(0x45640003, new ToolbarActionContent(3), false);
    static final CellRenderer SERIES = new CellRenderer(0x45640004, new ToolbarActionContent(4), false);
    static final CellRenderer SERIES_STATUS = new CellRenderer(0x45640005, new ToolbarActionContent(5), false);
    static final CellRenderer KEYWORDS = new CellRenderer(0x45640006, new ToolbarActionContent(6), false);

    /** Opens the editor of the book (the selection top bar's edit action). */
    public static void openBook(NavController nav, Object book) {
        nav.navigate("edit_book/" + ((Book) book).id);
    }

    /** Opens the details of the folder with this BookFolder id. */
    public static void openFolder(NavController nav, long folderId) {
        nav.navigate(new EditFolderDetails(folderId));
    }

    /** The book editor's destination content. */
    public static Function3<NavBackStackEntry, Composer, Integer, Unit> bookRoute(NavController nav) {
        return (entry, composer, changed) -> {
            bookEditor(nav, entry, Long.parseLong(entry.getArguments().getString("bookId")), composer);
            return Unit.INSTANCE;
        };
    }

    /** The EditFolderDetails destination's content: the route read back from the entry's arguments. */
    public static final Function3<NavBackStackEntry, Composer, Integer, Unit> FOLDER_DETAILS = (entry, composer, changed) -> {
        EditFolderDetails route = (EditFolderDetails) Routes.decode(EditFolderDetailsSerializer.INSTANCE, entry.arguments);
        folderDetails(entry.controller, entry, route.folderId, composer);
        return Unit.INSTANCE;
    };

    private static LibraryViewModel library(NavController nav) {
        return ((dev.tulis.readbear.MainActivity) nav.context).library();
    }

    /** An editor's state: the fields as loaded and as edited, the error flag, the dialog flag and the picked cover. */
    static final class EditState {
        final long id;
        /** The route's back stack entry: a new visit of the route loads the row anew. */
        Object entry;
        final String[] loaded;
        final SnapshotMutableState[] fields;
        final SnapshotMutableState showErrors = StateFactory.mutableStateOf(Boolean.FALSE);
        final SnapshotMutableState discard = StateFactory.mutableStateOf(Boolean.FALSE);
        final SnapshotMutableState cover = StateFactory.mutableStateOf(null);
        Uri coverUri;
        Book book;
        boolean comic;
        boolean pdf;

        EditState(long id, String... loaded) {
            this.id = id;
            this.loaded = loaded;
            fields = new SnapshotMutableState[loaded.length];
            for (int i = 0; i < loaded.length; i++) {
                fields[i] = StateFactory.mutableStateOf(loaded[i] == null ? "" : loaded[i]);
            }
        }

        String text(int i) {
            String value = (String) fields[i].getValue();
            return value == null || value.isEmpty() ? null : value;
        }

        boolean changed() {
            for (int i = 0; i < loaded.length; i++) {
                if (!java.util.Objects.equals(text(i), loaded[i] == null || loaded[i].isEmpty() ? null : loaded[i])) {
                    return true;
                }
            }
            return coverUri != null;
        }

        /** True (and the error shown) when the first field, the title or name, is blank. */
        boolean refused() {
            String first = (String) fields[0].getValue();
            if (first == null || Strings.isBlank(first)) {
                showErrors.setValue(Boolean.TRUE);
                return true;
            }
            return false;
        }
    }

    private static EditState remember(Composer composer, Object entry, long id, java.util.function.Supplier<EditState> make) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof EditState) || ((EditState) slot).id != id || ((EditState) slot).entry != entry) {
            slot = make.get();
            ((EditState) slot).entry = entry;
            composer.updateRememberedValue(slot);
        }
        return (EditState) slot;
    }

    private static String column(BookDatabase database, String sql, long id) {
        SqliteStatement statement = database.prepare(sql);
        try {
            statement.bindLong(id, 1);
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    private static boolean exists(BookDatabase database, String sql, long id) {
        SqliteStatement statement = database.prepare(sql);
        try {
            statement.bindLong(id, 1);
            return statement.step();
        } finally {
            statement.close();
        }
    }

    static EditState loadBook(BookDatabase database, long bookId) {
        Book book = (Book) new BookQueryTask(bookId, 3).invoke(database);
        boolean comic = exists(database, "SELECT `id` FROM `Comic` WHERE `bookId` = ?", bookId);
        boolean pdf = exists(database, "SELECT `id` FROM `Pdf` WHERE `bookId` = ?", bookId);
        EditState state = new EditState(bookId, book.title, book.author, book.summary,
                comic ? column(database, "SELECT `series` FROM `Comic` WHERE `bookId` = ?", bookId) : null,
                comic ? column(database, "SELECT `seriesStatus` FROM `Comic` WHERE `bookId` = ?", bookId) : null,
                pdf ? column(database, "SELECT `keywords` FROM `Pdf` WHERE `bookId` = ?", bookId) : null);
        state.book = book;
        state.comic = comic;
        state.pdf = pdf;
        return state;
    }

    private static void update(BookDatabase database, String sql, long id, String... values) {
        SqliteStatement statement = database.prepare(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null) statement.bindNull(i + 1); else statement.bindString(values[i], i + 1);
            }
            statement.bindLong(id, values.length + 1);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Save of the book editor: the Book row's title, author and summary, the Comic row's series and series status,
     * the Pdf row's keywords, and the picked cover copied into the book's folder and set by ActionHandler case 1.
     * A blank title saves nothing (false).
     */
    static boolean saveBook(Context context, LibraryViewModel library, EditState state) {
        if (state.refused()) {
            return false;
        }
        BookDatabase database = library.database;
        update(database, "UPDATE `Book` SET `title` = ?, `author` = ?, `summary` = ? WHERE `id` = ?", state.id,
                (String) state.fields[0].getValue(), state.text(1), state.text(2));
        if (state.comic) {
            update(database, "UPDATE `Comic` SET `series` = ?, `seriesStatus` = ? WHERE `bookId` = ?", state.id, state.text(3), state.text(4));
        }
        if (state.pdf) {
            update(database, "UPDATE `Pdf` SET `keywords` = ? WHERE `bookId` = ?", state.id, state.text(5));
        }
        if (state.coverUri != null) {
            String name = "cover_" + java.util.UUID.randomUUID() + "." + extension(context, state.coverUri);
            File file = new File(new File(library.getBooksDir(), state.book.path), name);
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(state.coverUri); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            } catch (IOException e) {
                ErrorLog.report("Copying the cover failed: " + e);
                return true;
            }
            new ActionHandler(name, state.id, 1).invoke(database);
        }
        return true;
    }

    private static String extension(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        String extension = type == null ? null : android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            String segment = uri.getLastPathSegment();
            extension = segment != null && segment.lastIndexOf('.') > 0 ? segment.substring(segment.lastIndexOf('.') + 1) : "jpg";
        }
        return extension;
    }

    /** Save of the folder details: the BookFolder row's name and description; a blank name saves nothing (false). */
    static boolean saveFolder(BookDatabase database, EditState state) {
        if (state.refused()) {
            return false;
        }
        update(database, "UPDATE `BookFolder` SET `name` = ?, `description` = ? WHERE `id` = ?", state.id,
                (String) state.fields[0].getValue(), state.text(1));
        return true;
    }

    /**
     * The top row (go back, save, select file when picker is given, delete when delete is given, then the Edit
     * heading), Back, and the discard-changes dialog: leaving with changes asks first; Confirm leaves without saving.
     */
    private static void topRow(NavController nav, EditState state, Computable save, Launcher picker, Computable delete, Composer composer) {
        Computable leave = () -> {
            if (state.changed()) {
                state.discard.setValue(Boolean.TRUE);
            } else {
                nav.popBackStack();
            }
            return Unit.INSTANCE;
        };
        BackHandlers.BackHandler(true, leave, composer, 0);
        AppScreens.startRow(composer);
        SharedCalls.iconButton(leave::compute, null, false, null, null, new ToolbarActionContent(9), composer, 1572864, 62);
        SharedCalls.iconButton(save::compute, null, false, null, null, new ToolbarActionContent(10), composer, 1572864, 62);
        if (picker != null) {
            SharedCalls.iconButton(() -> {
                picker.launch(new String[] {"image/*"});
                return Unit.INSTANCE;
            }, null, false, null, null, new ToolbarActionContent(11), composer, 1572864, 62);
        }
        if (delete != null) {
            SharedCalls.iconButton(delete::compute, null, false, null, null, new ToolbarActionContent(0), composer, 1572864, 62);
        }
        new ToolbarActionContent(2).invoke(composer, 0);
        composer.end(true);
        if ((Boolean) state.discard.getValue()) {
            composer.startReplaceableGroup(0x44697363);
            ComposeKit.alertDialog(new SnippetSetup((ValueHolder) state.discard, 27)::compute,
                    (SuspendBiFunction) (c, flags) -> {
                        AppScreens.textButton(() -> {
                            state.discard.setValue(Boolean.FALSE);
                            nav.popBackStack();
                            return Unit.INSTANCE;
                        }, new ToolbarActionContent(1), (Composer) c);
                        return Unit.INSTANCE;
                    }, null, new ActionLambda((ValueHolder) state.discard, 5), null, Layouts.titleSlot, Layouts.textSlot, 0L, 0L, 0L, 0L, null, composer, 0);
            composer.end(false);
        }
    }

    private static void field(SnapshotMutableState holder, Object label, Object supporting, boolean error, Composer composer) {
        String text = (String) holder.getValue();
        Bits.textField(text == null ? "" : text, new HolderCallback((ValueHolder) holder, 23), null, false, null, label, supporting, error, null, null, null,
                false, 0, 0, null, null, composer, 1572912, 0, 8388540);
    }

    private static void required(EditState state, Object label, Composer composer) {
        String first = (String) state.fields[0].getValue();
        boolean error = (Boolean) state.showErrors.getValue() && (first == null || Strings.isBlank(first));
        field(state.fields[0], label, new TextFieldContent((ValueHolder) state.showErrors, (ValueHolder) state.fields[0], 2), error, composer);
    }

    /** The book-metadata editor of the Book row bookId. */
    static void bookEditor(NavController nav, Object entry, long bookId, Composer composer) {
        composer.startReplaceableGroup(0x45646974);
        Context context = nav.context;
        LibraryViewModel library = library(nav);
        EditState state = remember(composer, entry, bookId, () -> loadBook(library.database, bookId));
        Launcher picker = ComposeHelpers.rememberLauncher(new MutableStateHolder(1, "image/*"), (kotlin.jvm.functions.Function1) result -> {
            if (result instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) result)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        state.coverUri = (Uri) result;
                        state.cover.setValue(bitmap);
                    }
                } catch (IOException e) {
                    ErrorLog.report("Reading the cover failed: " + e);
                }
            }
            return Unit.INSTANCE;
        }, composer);
        AppScreens.startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
        topRow(nav, state, () -> {
            if (saveBook(context, library, state)) {
                nav.popBackStack();
            }
            return Unit.INSTANCE;
        }, picker, null, composer);
        Bitmap cover = (Bitmap) state.cover.getValue();
        if (cover != null) {
            composer.startReplaceableGroup(0x436f7672);
            Bits.image(new BitmapPainter(cover), null, SizeModifiers.height(BaseModifier.INSTANCE, 120.0F), composer, 24960);
            composer.end(false);
        }
        required(state, TITLE, composer);
        field(state.fields[1], AUTHOR, null, false, composer);
        field(state.fields[2], SUMMARY, null, false, composer);
        if (state.comic) {
            composer.startReplaceableGroup(0x436f6d69);
            field(state.fields[3], SERIES, null, false, composer);
            field(state.fields[4], SERIES_STATUS, null, false, composer);
            composer.end(false);
        }
        if (state.pdf) {
            composer.startReplaceableGroup(0x50646620);
            field(state.fields[5], KEYWORDS, null, false, composer);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * Delete of the folder details: the folder's item and every item inside it at any depth, innermost first, through
     * AppRoot.deleteItems; the list shown leaves the folder for the one holding it first.
     */
    static void deleteFolder(LibraryViewModel library, long folderId) {
        java.util.List<Object> items = new java.util.ArrayList<>();
        SqliteStatement statement = library.database.prepare("WITH RECURSIVE tree(id, type) AS (SELECT `itemId`, 'Folder' FROM `BookFolder` WHERE `id` = ?"
                + " UNION ALL SELECT i.`id`, i.`type` FROM `BookFolderItem` i JOIN `BookFolder` f ON f.`id` = i.`parentId` JOIN tree ON tree.id = f.`itemId`)"
                + " SELECT id, type FROM tree");
        try {
            statement.bindLong(folderId, 1);
            while (statement.step()) {
                items.add(0, new BookFolderItem(statement.getLong(0), null, BookFolderItemType.valueOf(statement.getText(1)), 0L));
            }
        } finally {
            statement.close();
        }
        if (Long.valueOf(folderId).equals(library.folder.getValue())) {
            library.closeFolder();
        }
        AppRoot.deleteItems(library, items);
    }

    /** The folder details of the BookFolder row folderId: its name (Layouts' name label) and description (the summary label). */
    static void folderDetails(NavController nav, Object entry, long folderId, Composer composer) {
        composer.startReplaceableGroup(0x466f6c64);
        LibraryViewModel library = library(nav);
        BookDatabase database = library.database;
        EditState state = remember(composer, entry, folderId, () -> {
            BookFolderRecord folder = (BookFolderRecord) new BookQueryTask(folderId, 5).invoke(database);
            return new EditState(folderId, folder.name, folder.description);
        });
        AppScreens.startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
        topRow(nav, state, () -> {
            if (saveFolder(database, state)) {
                nav.popBackStack();
            }
            return Unit.INSTANCE;
        }, null, () -> {
            deleteFolder(library, folderId);
            nav.popBackStack();
            return Unit.INSTANCE;
        }, composer);
        required(state, Layouts.CACHE_KEY_F, composer);
        field(state.fields[1], SUMMARY, null, false, composer);
        composer.end(true);
        composer.end(false);
    }
}
