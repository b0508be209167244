package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import dev.tulis.readbear.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Material and foundation pieces as the first commit's screens use them, drawn under native graphics and driven by
 * touches: the settings' theme dropdown, the library's list, the display settings' slider with the "allow reversing
 * progress" switch, and the snippet screen's alert dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialComponentsTest {
    /** One pointer going down at the first point, through the others, and up at the last. */
    private static void touch(View view, float[]... points) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + 20L * i, action, points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        float[] last = points[points.length - 1];
        MotionEvent up = MotionEvent.obtain(now, now + 20L * points.length, MotionEvent.ACTION_UP, last[0], last[1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The layout node that shows the text, or null. */
    private static LayoutNode nodeWithText(LayoutNode node, String text) {
        for (ModifierChainNode e : node.nodes) {
            if (e instanceof SemanticsProvider.TextNode && text.equals(((SemanticsProvider.TextNode) e).getSemanticsText())) {
                return node;
            }
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = child.isPlaced ? nodeWithText(child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The node's centre in its host view (x, y), or at the fractions of its size given. */
    private static float[] at(LayoutNode node, float fx, float fy) {
        long p = node.positionInRoot();
        return new float[] {PackedOffset.getX(p) + node.getWidth() * fx, PackedOffset.getY(p) + node.getHeight() * fy};
    }

    private static Bitmap pixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int pixel(View view, float[] point) {
        return pixels(view).getPixel((int) point[0], (int) point[1]);
    }

    /** F1: the settings screen's theme button (ReaderUtils.settingsPanel) opens its dropdown in a window; picking Dark closes it and the setting becomes Dark. */
    @Test
    public void themeDropdownOpensAndPicks() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        Screens.tap(host, 20, 15);
        Screens.tap(host, 30, 70);
        Screens.settle(() -> host.getTexts().contains("System"));
        assertTrue(Screens.windows(activity).isEmpty());

        Screens.tapText(host, "System");
        List<ComposeHostView> menus = Screens.windows(activity);
        assertEquals(1, menus.size());
        assertEquals(List.of("Dark", "Light", "System"), menus.get(0).getTexts());
        // Its items are at least 112 dp wide (Material3's menu item minimum), the menu with them.
        assertEquals(112, menus.get(0).getWidth());
        Screens.tapText(menus.get(0), "Dark");
        assertTrue(Screens.windows(activity).isEmpty());
        Screens.settle(() -> host.getTexts().contains("Dark"));
        assertTrue(host.getTexts().contains("Dark"));
        assertFalse(host.getTexts().contains("System"));
        ReaderSettings stored = (ReaderSettings) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(SettingsStore.settingsFlow(activity), continuation));
        assertEquals(ThemeMode.DARK, stored.theme);
    }

    /** B1: the library's list (MultiAction case 4 in the lazy column) shows what fits and scrolls to later items by a drag up. */
    @Test
    public void libraryListScrollsByDrag() {
        LibraryViewModel library = Robolectric.buildActivity(MainActivity.class).setup().get().library();
        for (int i = 0; i < 40; i++) {
            long item = (Long) library.nextPosition(ItemType.Folder, null, null);
            new BookInsertAdapter(1).insertAndReturnId(library.database, new BookFolderRecord(0L, String.format("Folder %02d", i), null, null, item));
        }
        // Started again, the app lists the 40 folders from the start.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Folder 00"));
        assertFalse(Screens.shows(host, "Folder 39"));
        float x = at(nodeWithText(host.root, host.getTexts().stream().filter(t -> t.startsWith("Folder 00")).findFirst().get()), 0.5F, 0.5F)[0];
        // The finger moves 400 px up, in steps of 40 px.
        float[][] up = new float[11][];
        float[][] down = new float[11][];
        for (int i = 0; i < up.length; i++) {
            up[i] = new float[] {x, host.getHeight() - 10 - i * 40};
            down[up.length - 1 - i] = up[i];
        }
        String firstHidden = String.format("Folder %02d", host.getTexts().stream().filter(t -> t.startsWith("Folder ")).count());
        assertFalse(Screens.shows(host, firstHidden));
        touch(host, up);
        assertFalse(Screens.shows(host, "Folder 00"));
        assertTrue(Screens.shows(host, firstHidden));
        for (int i = 0; i < 10 && !Screens.shows(host, "Folder 39"); i++) {
            touch(host, up);
        }
        assertTrue(Screens.shows(host, "Folder 39"));
        // Dragging down goes back to the top.
        for (int i = 0; i < 10 && !Screens.shows(host, "Folder 00"); i++) {
            touch(host, down);
        }
        assertTrue(Screens.shows(host, "Folder 00"));
        assertFalse(Screens.shows(host, "Folder 39"));
    }

    /**
     * Display settings (ReaderUtils2.displaySettings): dragging the column slider to its end sets 5 columns and
     * its thumb, in the app's primary colour, moves there; the "allow reversing progress" switch (CommonUtilsKt.
     * renderStatusCard) turns on when tapped and draws its thumb at the track's end.
     */
    @Test
    public void sliderAndSwitchChangeTheirStateInTheAppColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapshotMutableState columns = StateFactory.mutableStateOf(3);
        SnapshotMutableState reversing = StateFactory.mutableStateOf(Boolean.FALSE);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> ignore = value -> kotlin.Unit.INSTANCE;
        Bitmap preview = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        LayoutPreviewImages images = new LayoutPreviewImages(preview, preview, preview, preview);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((BinaryFunction) (c, changed) -> {
            LocalProviders.provideLocal(ThemeLocals.localColors.provides(AppRoot.COLORS), (SuspendBiFunction) (inner, flags) -> {
                Composer composer = (Composer) inner;
                ColumnPolicy column = ColumnLayout.measurePolicy(ComposeKit.TOP_ARRANGEMENT, LayoutDefaults.START, composer, 0);
                ListComposables.startNode(composer, column, BaseModifier.INSTANCE);
                ReaderUtils2.displaySettings((Integer) columns.getValue(), value -> {
                    columns.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, TitleOverflow.ELLIPSIS, ignore, AlignmentOption.START, ignore, false, ignore, false, ignore, images, composer, 0);
                CommonUtilsKt.renderStatusCard((Boolean) reversing.getValue(), new KeyFunction() {
                    @Override
                    public Object invoke(Object value) {
                        reversing.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }
                }, (UiComposer) composer, 0);
                composer.end(true);
                return kotlin.Unit.INSTANCE;
            }, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host, new ViewGroup.LayoutParams(480, 800));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int primary = ColorUtils.toArgb(AppRoot.COLORS.primary);

        LayoutNode label = nodeWithText(host.root, activity.getString(dev.tulis.readbear.R.string.column_count));
        LayoutNode slider = label.parent.children.get(label.parent.children.indexOf(label) + 1);
        // The thumb (10 px round) sits at the value's place on the track, 10 px in from each end.
        float trackStart = 10.0F / slider.getWidth();
        float[] middle = at(slider, 0.5F, 0.5F);
        middle[1] -= 7;
        float[] end = at(slider, 1.0F - trackStart, 0.5F);
        end[1] -= 7;
        assertEquals(primary, pixel(host, middle));
        assertNotEquals(primary, pixel(host, end));

        touch(host, at(slider, 0.5F, 0.5F), at(slider, 0.8F, 0.5F), at(slider, 0.99F, 0.5F));
        assertEquals(5, columns.getValue());
        assertNotEquals(primary, pixel(host, middle));
        assertEquals(primary, pixel(host, end));

        LayoutNode row = nodeWithText(host.root, "Allow reversing progress").parent;
        LayoutNode toggle = row.children.get(0);
        // Off: an outlined track with the thumb at its start; on: a primary track with the thumb at its end.
        float[] off = at(toggle, 0.2F, 0.5F);
        float[] on = at(toggle, 0.75F, 0.5F);
        assertEquals(ColorUtils.toArgb(AppRoot.COLORS.outline), pixel(host, off));
        assertEquals(ColorUtils.toArgb(AppRoot.COLORS.surface), pixel(host, on));
        touch(host, at(toggle, 0.5F, 0.5F));
        assertEquals(Boolean.TRUE, reversing.getValue());
        assertEquals(primary, pixel(host, off));
        assertEquals(ColorUtils.toArgb(AppRoot.COLORS.onPrimary), pixel(host, on));
    }

    /**
     * The snippet screen's alert dialog (CommonUtilsKt.DefaultScope with its first-commit slots): shown, it opens
     * in a window of its own over the screen, centred, with its title, text and Cancel button; Cancel closes it.
     */
    @Test
    public void alertDialogOpensInItsOwnWindowAndCancelClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapshotMutableState shown = StateFactory.mutableStateOf(Boolean.FALSE);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((BinaryFunction) (c, changed) -> {
            Composer composer = (Composer) c;
            LocalProviders.provideLocal(ThemeLocals.localColors.provides(AppRoot.COLORS), (SuspendBiFunction) (inner, flags) -> {
                Composer content = (Composer) inner;
                Texts.text("Snippet", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                if ((Boolean) shown.getValue()) {
                    CommonUtilsKt.DefaultScope(new SnippetSetup(shown, 27), null, null, new ActionLambda(shown, 5), Layouts.titleSlot,
                            Layouts.textSlot, null, 0L, 0L, 0L, 0L, null, content, 1772598);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.windows(activity).isEmpty());

        shown.setValue(Boolean.TRUE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Snippet"), host.getTexts());
        List<ComposeHostView> dialogs = Screens.windows(activity);
        assertEquals(1, dialogs.size());
        ComposeHostView dialog = dialogs.get(0);
        String cancel = activity.getString(android.R.string.cancel);
        assertEquals(List.of(activity.getString(dev.tulis.readbear.R.string.discard_changes),
                activity.getString(dev.tulis.readbear.R.string.are_you_sure_you_want_to_discard_changes), cancel), dialog.getTexts());
        View root = host.getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) dialog.getLayoutParams();
        assertEquals((root.getWidth() - dialog.getWidth()) / 2, params.x, 1);
        assertEquals((root.getHeight() - dialog.getHeight()) / 2, params.y, 1);
        // The dialog's surface is drawn in the app's surface colour.
        assertEquals(ColorUtils.toArgb(AppRoot.COLORS.surface), pixel(dialog, new float[] {dialog.getWidth() / 2.0F, 4}));

        Screens.tapText(dialog, cancel);
        assertEquals(Boolean.FALSE, shown.getValue());
        assertTrue(Screens.windows(activity).isEmpty());
    }
}
