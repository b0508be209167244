/*
 * Runs a real activity's composed NavHost through a forward navigation, a forced recomposition and
 * a back press. One screen lambda serves both destinations. On each composition it appends the
 * decoded route's text to shown and the entry's view model to models, so the last element of each
 * list tells what the host shows and which model it was given. ScreenModel2 counts its onCleared
 * calls, which shows whose view model store was dropped on back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import dev.tulis.readbear.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The activity's composed NavHost: navigating shows the target with its arguments, back shows the previous one. */
@RunWith(RobolectricTestRunner.class)
public class NavHostComposeTest {
    /**
     * Counts onCleared calls so the test can tell which back stack entry's store was cleared.
     */
    public static final class ScreenModel2 extends Resolver {
        int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    @Test
    public void navigateAndBackRecomposeTheHost() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The controller is tied to the activity's lifecycle, view model store and back
        // dispatcher; the store lets view models be scoped per entry, and the dispatcher lets
        // onBackPressed pop the stack.
        NavController nav = new NavController(activity);
        nav.setLifecycleOwner(activity);
        nav.setViewModelStore(activity.getViewModelStore());
        nav.setOnBackPressedDispatcher(activity, activity.getOnBackPressedDispatcher());
        List<String> shown = new ArrayList<>();
        List<ScreenModel2> models = new ArrayList<>();
        // Returns a new model on every call, so getting the same instance again proves the entry's
        // store cached it.
        ResolverSource factory = (type, extras) -> new ScreenModel2();
        Function3<NavBackStackEntry, Composer, Integer, Unit> screen = (entry, composer, changed) -> {
            shown.add(String.valueOf(entry.toRoute()));
            // The entry provided to the composition must be the owner that the host composes this
            // screen with.
            assertSame(entry, LocalOwners.current(composer));
            models.add(new ViewModelProvider(entry, factory).get(ScreenModel2.class));
            return Unit.INSTANCE;
        };
        NavGraph graph = new NavigationGraphBuilder(Menu.INSTANCE)
                .composable(Menu.class, screen)
                .composable(EditFolderDetails.class, screen)
                .build();
        // The first composition runs inside setContent, so the start destination is already
        // recorded before the next assertion.
        ActivityCompose.setContent(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            NavHosts.NavHost(nav, graph, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("Menu", shown.get(shown.size() - 1));
        ScreenModel2 menuModel = models.get(models.size() - 1);

        nav.navigate(new EditFolderDetails(8L));
        // Navigation recomposes through posted work, so the main looper is drained before the list
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EditFolderDetails(folderId=8)", shown.get(shown.size() - 1));
        ScreenModel2 editModel = models.get(models.size() - 1);
        assertNotSame(menuModel, editModel);

        // A recomposition of the same entry gets the same view model.
        for (Runnable r : new ArrayList<>(nav.listeners)) {
            // Each listener is run by hand to force a recomposition of the current entry; the loop
            // walks a copy of nav.listeners so that changes made by a listener do not disturb it.
            r.run();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(editModel, models.get(models.size() - 1));

        // Back pops the edit entry, so its store is cleared once, while the menu entry keeps its
        // original model.
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Menu", shown.get(shown.size() - 1));
        assertSame(menuModel, models.get(models.size() - 1));
        assertEquals(1, editModel.cleared);
        assertEquals(0, menuModel.cleared);
    }
}
