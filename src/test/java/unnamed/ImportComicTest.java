package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Importing a comic (CBZ) through ImportViewModel.importUris (ImportBookCoroutine). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportComicTest {
    private static String queryText(RoomDatabaseBase db, String sql) {
        SqliteStatement statement = db.prepare(sql);
        try {
            StringBuilder rows = new StringBuilder();
            while (statement.step()) {
                rows.append(rows.length() == 0 ? "" : ";").append(statement.getText(0));
            }
            return rows.toString();
        } finally {
            statement.close();
        }
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out));
        return out.toByteArray();
    }

    @Test
    public void importedComicGetsPagesInNameOrderWithTheirSizesCoverAndBookmark() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "Night Shift.cbz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("p2.png"));
            zip.write(png(3, 5));
            zip.putNextEntry(new ZipEntry("p1.png"));
            zip.write(png(4, 6));
            zip.closeEntry();
        }
        ImportViewModel model = new ImportViewModel(context);
        List<Object> incoming = new ArrayList<>();
        incoming.add(file);
        RoomDatabaseBase db = model.library.database;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> model.importUris(new ImportSource(context.getContentResolver()), incoming, continuation));
            assertEquals(0, model.failures.size());
            assertEquals("Night Shift|Comic", queryText(db, "SELECT title || '|' || type FROM Book"));
            assertEquals("2", queryText(db, "SELECT c.panels FROM Comic c JOIN Book b ON b.id = c.bookId"));
            assertEquals("1:p1.png:4x6;2:p2.png:3x5", queryText(db,
                    "SELECT panelNumber || ':' || path || ':' || width || 'x' || height FROM ComicPage ORDER BY panelNumber"));
            assertEquals("0:0", queryText(db, "SELECT k.panelNumber || ':' || k.panelOffset FROM ComicBookmark k JOIN Comic c ON c.id = k.comicId"));
            String[] pathAndCover = queryText(db, "SELECT path || '/' || cover FROM Book").split("/");
            assertTrue(pathAndCover[1].startsWith("cover_") && pathAndCover[1].endsWith(".png"));
            assertTrue(new File(new File(context.getFilesDir(), "books/" + pathAndCover[0]), pathAndCover[1]).isFile());
        } finally {
            db.close();
        }
    }
}
