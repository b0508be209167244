/*
 * Robolectric tests of MainActivity as a lifecycle owner, a view-model store, a back dispatcher
 * and an activity-result registry. Each test builds a fresh activity with setup(), which takes it
 * through create, start and resume, then drives it through its controller or direct calls and
 * checks what observers, view models, back callbacks and result callbacks receive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import dev.tulis.readbear.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The app's activity as a lifecycle, ViewModel, back and activity-result owner. */
@RunWith(RobolectricTestRunner.class)
public class ActivityGlueTest {
    /**
     * Counts its onCleared calls, so a test can tell exactly when the owning store cleared it, and
     * how many times.
     */
    public static final class Model extends Resolver {
        int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    @Test
    public void lifecycleFollowsTheActivityAndViewModelsAreClearedAtTheEnd() {
        ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = ac.get();
        List<LifecycleEvent> events = new ArrayList<>();
        // The observer is added only after setup() has already resumed the activity, so the three
        // events asserted next can only come from replay.
        activity.getLifecycle().addObserver((source, event) -> events.add(event));
        // A late observer is brought up through the events it missed.
        assertEquals(List.of(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
        // The factory builds a new Model on every call, so the assertSame below shows that the
        // second provider returned the stored instance rather than a fresh one.
        ResolverSource factory = (type, extras) -> new Model();
        Model model = new ViewModelProvider(activity, factory).get(Model.class);
        assertSame(model, new ViewModelProvider(activity, factory).get(Model.class));
        // Pausing and stopping leave the activity in CREATED, and the model must still be
        // uncleared: a stop alone never clears view models.
        ac.pause().stop();
        assertEquals(LifecycleState.CREATED, activity.getLifecycle().currentState);
        assertEquals(0, model.cleared);
        // A real destroy, not a recreation, clears the store, and the model is cleared exactly
        // once.
        ac.destroy();
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().currentState);
        assertEquals(LifecycleEvent.ON_DESTROY, events.get(events.size() - 1));
        assertEquals(1, model.cleared);
    }

    @Test
    public void backGoesToTheNewestEnabledCallbackElseFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two counters live in an array so the anonymous callbacks can change them; calls[0]
        // belongs to first and calls[1] to second.
        int[] calls = new int[2];
        OnBackPressedCallback first = new OnBackPressedCallback(true) {
            public void handleOnBackPressed() {
                calls[0]++;
            }
        };
        OnBackPressedCallback second = new OnBackPressedCallback(true) {
            public void handleOnBackPressed() {
                calls[1]++;
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(activity, first);
        activity.getOnBackPressedDispatcher().addCallback(activity, second);
        // Both callbacks are enabled, and only the one added last gets the press.
        activity.onBackPressed();
        assertEquals(0, calls[0]);
        assertEquals(1, calls[1]);
        // Once second is disabled, the dispatcher passes the press down to first.
        second.setEnabled(false);
        activity.onBackPressed();
        assertEquals(1, calls[0]);
        // With first removed and second disabled, no enabled callback is left, so the next press
        // falls through to the activity, and the activity finishes.
        first.remove();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createDocumentResultReachesTheCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "unset" sentinel separates a callback that was given null from one that was never
        // called.
        Object[] got = new Object[]{"unset"};
        // The contract's launch must start an ACTION_CREATE_DOCUMENT intent that carries the
        // launch input as EXTRA_TITLE, as the asserts below check.
        Launcher launcher = activity.registerForActivityResult(new MutableStateHolder(0, "image/png"),
                (java.util.function.Consumer<Object>) value -> got[0] = value);
        launcher.launch("snippet.png");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.getAction());
        assertEquals("snippet.png", started.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = Uri.parse("content://docs/1");
        // A RESULT_OK reply whose data is the Uri delivers that Uri to the callback.
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri, got[0]);
        launcher.launch("again.png");
        // A cancelled reply with null data delivers null, overwriting the Uri left by the first
        // launch.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(got[0]);
    }
}
