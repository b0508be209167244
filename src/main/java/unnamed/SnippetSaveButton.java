package unnamed;

import android.graphics.Bitmap;

import dev.tulis.readbear.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * The snippet save dialog's confirm button (a composable block): a text button that saves the
 * captured image as a PNG file in the snippets directory and a Snippet row for the book (the label
 * as name, the note as description, the file name as path, the book's progress, now as creation
 * time) off the main thread, then closes the dialog and opens the snippet's screen; a blank label
 * is refused (see onClick).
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

    /** Writes the PNG file and the row (BookInsertAdapter's Snippet insert); the new row's id. */
    public static long save(BookDatabase database, Bitmap bitmap, File snippetsDir, long bookId, int progress, String name, String description)
            throws IOException {
        snippetsDir.mkdirs();
        File file = new File(snippetsDir, UUID.randomUUID() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new BookInsertAdapter(10).insertAndReturnId(database,
                new SnippetRecord(0L, name, description, file.getName(), bookId, progress, InstantImpl.fromEpochMilliseconds(System.currentTimeMillis())));
    }

    /** Whether this dialog's save has started (a second tap does nothing). */
    private boolean started;

    /**
     * As the dialog's fields stand (ScreenContentLambda case 6: the label in note, its error flag in
     * saving, the note in label): a blank label shows its error and saves nothing; else the image
     * and the row (the label as name, the note as description) are written, the dialog closes and
     * nav (when there is one) opens the saved snippet's screen.
     */
    private Object onClick(final NavController nav) {
        final String name = note.getValue() != null ? note.getValue().toString() : "";
        if (name.trim().isEmpty()) {
            saving.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        if (started) {
            return kotlin.Unit.INSTANCE;
        }
        started = true;
        final String caption = label.getValue() != null ? label.getValue().toString() : "";
        final String description = caption.isEmpty() ? null : caption;
        final Book row = (Book) book;
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            long id = -1;
            try {
                id = save(viewModel.database, bitmap, snippetsDir, row.id, row.progress, name, description);
            } catch (IOException e) {
                ErrorLog.report("Saving the snippet failed: " + e);
            }
            final long saved = id;
            main.post(() -> {
                started = false;
                saving.setValue(Boolean.FALSE);
                note.setValue(null);
                label.setValue(null);
                dialogVisible.setValue(Boolean.FALSE);
                if (saved >= 0 && nav != null) {
                    MoreRoutes.openSnippet(nav, saved);
                }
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
        final NavController nav = MoreRoutes.nav(composer);
        ComposeCalls.textButton(() -> onClick(nav), null, true, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    TextComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
