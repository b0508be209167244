package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import dev.tulis.readbear.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

/** F2 storage migration and F3 export, each driven on screen through its route from the started app. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDataTest {
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static ComposeHostView host(MainActivity activity) {
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** F2: Confirm copies books and snippets to the external folder (checked by SHA-256), removes them here, keeps the settings, drops other entries and stores version 1. */
    @Test
    public void migrationCopiesVerifiesAndRecordsTheVersion() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File data = activity.getFilesDir();
        write(new File(data, "books/1/book.pdf"), "pdf bytes");
        write(new File(data, "snippets/s.png"), "png bytes");
        write(new File(data, "datastore/keep.preferences_pb"), "settings");
        write(new File(data, "old.tmp"), "junk");
        ShadowStatFs.registerStats(data, 100000, 90000, 90000);
        activity.nav.navigate(MoreRoutes.STORAGE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ComposeHostView host = host(activity);
        File target = activity.getExternalFilesDir(null);
        assertTrue(host.getTexts().contains(target.getPath()));

        SnippetTest.tap(host, SnippetTest.node(host.root, "Confirm", null));
        Screens.settle(() -> activity.getSharedPreferences("storageMigrations", Context.MODE_PRIVATE).getInt("version", 0) == 1);
        Screens.settle(() -> host.getTexts().contains("100%") && !host.getTexts().contains("Confirm"));
        assertEquals(1, activity.getSharedPreferences("storageMigrations", Context.MODE_PRIVATE).getInt("version", 0));
        assertEquals("pdf bytes", read(new File(target, "books/1/book.pdf")));
        assertEquals("png bytes", read(new File(target, "snippets/s.png")));
        assertFalse(new File(data, "books").exists());
        assertFalse(new File(data, "snippets").exists());
        assertFalse(new File(data, "old.tmp").exists());
        assertEquals("settings", read(new File(data, "datastore/keep.preferences_pb")));
        assertTrue(host.getTexts().toString(), host.getTexts().contains("Done"));
    }

    /** F3: the export screen's Confirm writes the library (files and database) to the chosen file and leaves the route. */
    @Test
    public void exportWritesTheLibraryToTheChosenFile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.library();
        write(new File(activity.getFilesDir(), "books/1/book.pdf"), "pdf bytes");
        File target = new File(activity.getCacheDir(), "out/library.zip");
        activity.nav.navigate("export?path=" + Uri.encode(target.getPath()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ComposeHostView host = host(activity);
        assertTrue(host.getTexts().containsAll(java.util.List.of("Export", target.getPath())));

        SnippetTest.tap(host, SnippetTest.node(host.root, "Confirm", null));
        Screens.settle(() -> host.getTexts().contains("Menu"));
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(target.toPath()))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1));
            }
        }
        assertEquals("pdf bytes", entries.get("files/books/1/book.pdf"));
        assertTrue(entries.get("databases/library.db").startsWith("SQLite format 3"));
        assertTrue(host.getTexts().contains("Menu"));
    }
}
