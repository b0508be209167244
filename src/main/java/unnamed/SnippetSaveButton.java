package unnamed;

import android.graphics.Bitmap;

import dev.tulis.readbear.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * The snippet save dialog's confirm button (a composable block): a text button that, unless a save
 * is already running, saves the captured image as a PNG file in the snippets directory and a
 * Snippet row for the book (label as name, note as description, the file name as path, the book's
 * progress, now as creation time) off the main thread, then closes the dialog.
 */
public final class SnippetSaveButton implements SuspendBiFunction {
    public final BookEntity book;
    public final MutableStateRef note;
    public final MutableStateRef saving;
    public final MutableStateRef dialogVisible;
    public final MutableStateRef label;
    public final SnippetViewModel viewModel;
    public final Bitmap bitmap;
    public final File snippetsDir;

    public SnippetSaveButton(BookEntity book, MutableStateRef note, MutableStateRef saving, MutableStateRef dialogVisible, MutableStateRef label,
            SnippetViewModel viewModel, Bitmap bitmap, File snippetsDir) {
        this.book = book;
        this.note = note;
        this.saving = saving;
        this.dialogVisible = dialogVisible;
        this.label = label;
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.snippetsDir = snippetsDir;
    }

    /** Writes the PNG file and the row; the new row's id. */
    public static long save(BookDatabase database, Bitmap bitmap, File snippetsDir, long bookId, int progress, String name, String description)
            throws IOException {
        snippetsDir.mkdirs();
        File file = new File(snippetsDir, UUID.randomUUID() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (SqliteStatement statement = database.prepare(
                "INSERT INTO `Snippet` (`name`,`description`,`path`,`bookId`,`progress`,`createdAt`) VALUES (?,?,?,?,?,?)")) {
            statement.bindString(name, 1);
            if (description == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(description, 2);
            }
            statement.bindString(file.getName(), 3);
            statement.bindLong(bookId, 4);
            statement.bindLong(progress, 5);
            statement.bindLong(System.currentTimeMillis(), 6);
            statement.step();
        }
        try (SqliteStatement statement = database.prepare("SELECT last_insert_rowid()")) {
            statement.step();
            return statement.getLong(0);
        }
    }

    private Object onClick() {
        if (Boolean.TRUE.equals(saving.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        saving.setValue(Boolean.TRUE);
        final String name = label.getValue() != null ? label.getValue().toString() : "";
        final String description = note.getValue() != null ? note.getValue().toString() : null;
        final Book row = (Book) book;
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try {
                save(viewModel.database, bitmap, snippetsDir, row.id, row.progress, name, description);
            } catch (IOException e) {
                ErrorLog.report("Saving the snippet failed: " + e);
            }
            main.post(() -> {
                saving.setValue(Boolean.FALSE);
                dialogVisible.setValue(Boolean.FALSE);
            });
        });
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final String text = ResourceHelpers.stringResource(R.string.save, composer);
        boolean busy = Boolean.TRUE.equals(saving.getValue());
        ComposeCalls.textButton(this::onClick, null, !busy, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    TextComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
