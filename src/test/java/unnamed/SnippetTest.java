package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import dev.tulis.readbear.db.AppDatabase_Impl;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A snippet saved by the save dialog's path, read back and slugged as the snippet screen does, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class SnippetTest {
    @Test
    public void savedSnippetReadsBackWithItsBookAndIsDeletedFromTheScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        long item = new BookInsertAdapter(2).insertAndReturnId(db, new BookFolderItemRecord(0L, null, BookFolderItemType.Book, 0));
        long bookId = new BookInsertAdapter(0).insertAndReturnId(db, new BookRecord(0L, "Title", null, "Author", null, null, "books/1",
                "cover.png", BookType.Pdf, 0L, 3, 10, 0, item, null, ya1.fromEpochMilliseconds(1700000000000L)));
        SnippetViewModel viewModel = new SnippetViewModel(db);
        File snippetsDir = new File(context.getFilesDir(), "snippets");

        long id = SnippetSaveButton.save(db, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), snippetsDir, bookId, 3,
                "Café  Noir!", "a note");

        BookSnapshot read = (BookSnapshot) new SessionLoader(id, viewModel.loader, 7).k(db);
        assertEquals("Café  Noir!", read.snippet.title);
        assertEquals("a note", read.snippet.body);
        assertEquals(bookId, read.book.id);
        assertEquals(3L, read.snippet.progress);
        assertTrue(new File(snippetsDir, read.snippet.path).length() > 0);
        // Accent stripped, each of the two spaces and the '!' its own underscore.
        TitleHolder title = new TitleHolder();
        new SwitchTask(12, title, read.snippet).execute();
        assertEquals("cafe__noir_", title.getSlug());

        SnapshotMutableState dialogOpen = new SnapshotMutableState(Boolean.TRUE);
        boolean[] exited = {false};
        new SnippetAction(() -> exited[0] = true, viewModel, read.snippet, dialogOpen).compute();
        assertTrue(exited[0]);
        assertFalse((Boolean) dialogOpen.getValue());
        Object after = read;
        for (int i = 0; i < 100 && after != null; i++) {
            Thread.sleep(20);
            after = new SessionLoader(id, viewModel.loader, 7).k(db);
        }
        assertNull(after);
        db.close();
    }
}
