package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

/** Drives the app's window in tests: its host view, taps, and waiting for what the screen shows. */
final class Screens {
    private Screens() {
    }

    static ComposeHostView host(Activity activity) {
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Runs the main looper until done holds (flows collected off the main thread land there), waiting in real
     * time (the looper's clock stays put), at most ten seconds.
     */
    static void settle(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(ComposeHostView host, String prefix) {
        return host.getTexts().stream().anyMatch(text -> text.startsWith(prefix));
    }

    static void tap(ComposeHostView host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            host.dispatchTouchEvent(event);
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses at (x, y) for longer than the long-press timeout. */
    static void longPress(ComposeHostView host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        host.dispatchTouchEvent(down);
        down.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        long later = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, later, MotionEvent.ACTION_UP, x, y, 0);
        host.dispatchTouchEvent(up);
        up.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses at (x, y) for longer than the long-press timeout, moves in steps to (toX, toY) and releases there. */
    static void drag(ComposeHostView host, float x, float y, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        host.dispatchTouchEvent(down);
        down.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 5; step++) {
            MotionEvent move = MotionEvent.obtain(now, SystemClock.uptimeMillis(), step < 5 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x + (toX - x) * Math.min(step, 4) / 4, y + (toY - y) * Math.min(step, 4) / 4, 0);
            host.dispatchTouchEvent(move);
            move.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bounds of the first text on the screen that starts with prefix. */
    static Rect bounds(ComposeHostView host, String prefix) {
        int index = 0;
        while (!host.getTexts().get(index).startsWith(prefix)) {
            index++;
        }
        Rect bounds = new Rect();
        host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(index).getBoundsInParent(bounds);
        return bounds;
    }

    /** Taps the centre of the first text on the screen that starts with prefix. */
    static void tapText(ComposeHostView host, String prefix) {
        Rect bounds = bounds(host, prefix);
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
    }

    /** Taps "Import book" and answers the file picker with the file. */
    static void pick(Activity activity, ComposeHostView host, android.net.Uri file) {
        tapText(host, "Import book");
        org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new android.content.Intent().setData(file));
    }

    /** The popup, menu and dialog windows the activity has open, oldest first. */
    static java.util.List<ComposeHostView> windows(Activity activity) {
        org.robolectric.shadows.ShadowWindowManagerImpl manager = org.robolectric.shadow.api.Shadow.extract(
                activity.getSystemService(android.view.WindowManager.class));
        java.util.List<ComposeHostView> out = new java.util.ArrayList<>();
        for (android.view.View view : manager.getViews()) {
            if (view instanceof PopupLayout.PopupHostView && view.isAttachedToWindow()) {
                out.add((ComposeHostView) view);
            }
        }
        return out;
    }
}
