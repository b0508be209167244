/*
 * Renders MainActivity's screen off screen: after setup it advances the main looper, draws the
 * decor view into a bitmap and saves it as a PNG, then walks the view tree and prints the visible
 * texts, including ones exposed only through accessibility node providers.
 */
package dev.tulis.readbear;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs MainActivity under Robolectric, lets it settle, writes the window
 * to the PNG file named by -Dstart.png and prints the texts on the screen. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twenty idle steps of 100 ms advance the simulated clock by two seconds, so posted and
        // delayed work can run before drawing.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out reports 0, so 1080 by 1920 is used instead, which
        // keeps createBitmap from failing on a zero size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "screen.png");
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + path + " (" + width + "x" + height + ")");
        System.out.println("Texts on the screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Returning here skips a hidden view's whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Views that draw their own virtual content expose its text only through a provider, so
        // both the view's own text and the provider's tree are printed.
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) {
            // View.NO_ID asks the provider for the node of the host view itself, which is the root
            // of its virtual tree.
            printNode(provider, provider.createAccessibilityNodeInfo(View.NO_ID));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void printNode(AccessibilityNodeProvider provider, AccessibilityNodeInfo node) {
        if (node == null) {
            return;
        }
        // A node's text wins; its content description is printed only when the text is null or
        // empty.
        if (node.getText() != null && node.getText().length() > 0) {
            System.out.println("  " + node.getText());
        } else if (node.getContentDescription() != null) {
            System.out.println("  " + node.getContentDescription());
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            // The child's id packs its virtual view id in the upper 32 bits.
            long childId = node.getChildId(i);
            // For example, a child id of 0x0000000700000000 shifts to virtual id 7.
            printNode(provider, provider.createAccessibilityNodeInfo((int) (childId >> 32)));
        }
    }
}
