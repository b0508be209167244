/*
 * Robolectric tests of a NavController attached to MainActivity: pushing typed routes, the
 * lifecycle state of each back-stack entry, view models scoped to each entry, popping by back or
 * by class, saving and restoring the stack, and recreating the activity. controllerOn wires a
 * controller to the activity's lifecycle, view-model store and back dispatcher before it sets the
 * graph. CountingModel's counter shows when an entry's or the activity's store clears a model.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import dev.tulis.readbear.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The back stack of typed routes on the app's activity: navigate, view models per entry, pop by back. */
@RunWith(RobolectricTestRunner.class)
public class BackStackTest {
    /**
     * Counts onCleared calls, so a test can tell which store cleared it and when.
     */
    public static final class CountingModel extends Resolver {
        int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    /**
     * Builds a new model on every call, so any two results that are the same instance must have
     * come from a shared store.
     */
    private static final ResolverSource FACTORY = (type, extras) -> new CountingModel();

    /**
     * Menu is the start destination, EditFolderDetails is a second screen, and EpubId is a dialog
     * destination.
     */
    private static NavGraph graph() {
        return new NavigationGraphBuilder(Menu.INSTANCE)
                .composable(Menu.class, null)
                .composable(EditFolderDetails.class, null)
                .dialog(EpubId.class, null)
                .build();
    }

    /**
     * The controller's back handling is registered on the activity's own dispatcher, so
     * activity.onBackPressed() pops this controller's stack before the activity itself gets the
     * press.
     */
    private static NavController controllerOn(MainActivity activity) {
        NavController nav = new NavController(activity);
        nav.setLifecycleOwner(activity);
        nav.setViewModelStore(activity.getViewModelStore());
        nav.setOnBackPressedDispatcher(activity, activity.getOnBackPressedDispatcher());
        // Setting the graph puts the start entry, Menu, on the stack, and the test then finds it
        // RESUMED.
        nav.setGraph(graph());
        return nav;
    }

    @Test
    public void navigateThenBackReturnsToPreviousScreen() {
        ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = ac.get();
        NavController nav = controllerOn(activity);
        NavBackStackEntry menu = nav.getCurrentBackStackEntry();
        assertSame(Menu.INSTANCE, menu.toRoute());
        assertEquals(LifecycleState.RESUMED, menu.lifecycle.currentState);

        // Pushing a screen drops the covered entry to CREATED and resumes the new one.
        nav.navigate(new EditFolderDetails(5L));
        NavBackStackEntry edit = nav.getCurrentBackStackEntry();
        assertEquals(new EditFolderDetails(5L), edit.toRoute());
        assertEquals(LifecycleState.RESUMED, edit.lifecycle.currentState);
        assertEquals(LifecycleState.CREATED, menu.lifecycle.currentState);

        // View models are scoped to their entry: the same entry returns the same instance, while a
        // different entry gets its own.
        CountingModel model = new ViewModelProvider(edit, FACTORY).get(CountingModel.class);
        assertSame(model, new ViewModelProvider(edit, FACTORY).get(CountingModel.class));
        CountingModel menuModel = new ViewModelProvider(menu, FACTORY).get(CountingModel.class);
        assertNotSame(model, menuModel);

        // Back pops the edit entry. It ends DESTROYED and its model is cleared once, while Menu
        // returns to RESUMED and keeps its model uncleared.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertSame(menu, nav.getCurrentBackStackEntry());
        assertEquals(1, nav.backStack.size());
        assertEquals(LifecycleState.RESUMED, menu.lifecycle.currentState);
        assertEquals(LifecycleState.DESTROYED, edit.lifecycle.currentState);
        assertEquals(1, model.cleared);
        assertSame(menuModel, new ViewModelProvider(menu, FACTORY).get(CountingModel.class));
        assertEquals(0, menuModel.cleared);

        // With only the start screen left, back goes to the activity, which finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The start entry is never popped, so its model is cleared only when the activity is
        // destroyed.
        ac.pause().stop().destroy();
        assertEquals(1, menuModel.cleared);
    }

    @Test
    public void dialogKeepsTheScreenBelowStarted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = controllerOn(activity);
        // A dialog on top of the edit screen leaves that screen STARTED beneath it, while Menu,
        // covered by a full screen, stays CREATED.
        nav.navigate(new EditFolderDetails(1L));
        NavBackStackEntry edit = nav.getCurrentBackStackEntry();
        nav.navigate(new EpubId(3L));
        NavBackStackEntry dialog = nav.getCurrentBackStackEntry();
        assertEquals(LifecycleState.RESUMED, dialog.lifecycle.currentState);
        assertEquals(LifecycleState.STARTED, edit.lifecycle.currentState);
        assertEquals(LifecycleState.CREATED, nav.backStack.get(0).lifecycle.currentState);
        // With true as the second argument, the pop includes the EditFolderDetails entry itself,
        // so both it and the dialog above it are destroyed and only Menu is left.
        assertTrue(nav.popBackStack(EditFolderDetails.class, true, false));
        assertEquals(1, nav.backStack.size());
        assertEquals(LifecycleState.DESTROYED, dialog.lifecycle.currentState);
        assertEquals(LifecycleState.DESTROYED, edit.lifecycle.currentState);
    }

    @Test
    public void savedBackStackComesBackWithArguments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = controllerOn(activity);
        nav.navigate(new EditFolderDetails(77L));
        // The bundle holds the stack with each route's arguments and entry ids; the 77 and the id
        // are both checked after the restore.
        Bundle saved = nav.saveState();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The restored controller is attached to a second activity. The saved stack is handed over
        // before setGraph, and after setGraph both entries are there.
        NavController restored = new NavController(second);
        restored.setLifecycleOwner(second);
        restored.restoreState(saved);
        restored.setGraph(graph());
        assertEquals(2, restored.backStack.size());
        assertEquals(new EditFolderDetails(77L), restored.getCurrentBackStackEntry().toRoute());
        // The entry id survives the save and restore, not only the route.
        assertEquals(nav.getCurrentBackStackEntry().id, restored.getCurrentBackStackEntry().id);
        assertTrue(restored.popBackStack());
        assertSame(Menu.INSTANCE, restored.getCurrentBackStackEntry().toRoute());
    }

    /** A configuration change on the settings route comes back on it, with Menu below. */
    @Test
    public void recreatedActivityComesBackOnItsRoute() {
        // This test uses the activity's own controller, not one built by controllerOn.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().nav.navigate(AppRoot.SETTINGS);
        LibraryViewModel library = controller.get().library();
        // A recreation stands in for a configuration change and keeps the view-model store.
        controller.recreate();
        // The library (its database) outlives the change, as the view models the entries keep do.
        assertSame(library, controller.get().library());
        NavController nav = controller.get().nav;
        // The stack comes back as Menu with the settings route on top, and the settings screen
        // draws its text again once the UI settles.
        assertEquals(2, nav.backStack.size());
        assertEquals(AppRoot.SETTINGS, nav.getCurrentBackStackEntry().destination.route);
        ComposeHostView host = Screens.host(controller.get());
        Screens.settle(() -> host.getTexts().contains("Language"));
        assertTrue(host.getTexts().contains("Language"));
    }
}
