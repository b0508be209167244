/*
 * Checks that a view model comes from the default factory and is kept per owner. Two lookups
 * through one activity return the same Model. The factory of kind 0 builds the requested class,
 * while kind 1 gives an EmptyResolver. Destroying the activity clears the model exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.tulis.readbear.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** View models made by the first commit's default factory (ResolverFactory kind 0), kept per owner. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {
    public static final class Model extends Resolver {
        /**
         * The number of onCleared calls.
         */
        int cleared;

        public Model() {
        }

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    @Test
    public void defaultFactoryMakesOneModelPerOwner() {
        ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup();
        Model model = ViewModelProviders.of(ac.get()).get(Model.class);
        assertSame(model, ViewModelProviders.of(ac.get()).get(Model.class));
        assertTrue(ResolverFactory.DEFAULT.create(KClassRef.of(Model.class), new LinkedKeyMap()) instanceof Model);
        assertTrue(new ResolverFactory(1).create(KClassRef.of(Model.class), new LinkedKeyMap()) instanceof EmptyResolver);
        // Destroying the owner is expected to clear its stored model once; pause and stop alone do
        // not count.
        ac.pause().stop().destroy();
        assertEquals(1, model.cleared);
    }
}
