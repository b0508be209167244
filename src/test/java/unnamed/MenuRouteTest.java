/*
 * Checks that the Menu object route has a fixed route string, keeps one cached serializer, and
 * comes back from route matching and decoding as the same instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start route Menu: an object route written and read back through its lazily built serializer. */
@RunWith(RobolectricTestRunner.class)
public class MenuRouteTest {
    /**
     * Builds a graph with the route as its start and one destination, matches the route string
     * against that destination to get its Bundle, then decodes the Bundle with the class's
     * serializer.
     */
    private static Object roundTrip(Object route) {
        NavDestination destination = new NavigationGraphBuilder(route).composable(route.getClass(), null).build().destinations.get(0);
        Bundle args = destination.matchRoute(Routes.routeOf(route));
        return Routes.decode(Routes.serializerOf(route.getClass()), args);
    }

    @Test
    public void menuRouteIsTheSingleton() {
        assertEquals("dev.tulis.readbear.routes.Route.Menu", Routes.routeOf(Menu.INSTANCE));
        assertSame(Menu.INSTANCE.serializer(), Menu.INSTANCE.serializer());
        assertSame(Menu.INSTANCE, roundTrip(Menu.INSTANCE));
    }

}
