/*
 * Starts MainActivity through Robolectric's full setup and checks that the window exists, that the
 * static launch counter rose by exactly one and that staticState ends at 2.
 */
package dev.tulis.readbear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void starts() {
        // Reading the counter first keeps the check valid whatever earlier launches left in it.
        int before = MainActivity.launchCount;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(controller.get().getWindow().getDecorView());
        assertEquals(before + 1, MainActivity.launchCount);
        assertEquals(2, MainActivity.staticState);
    }
}
