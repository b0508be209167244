/*
 * Round-trips typed routes through route strings. A route is written with Routes.routeOf, matched
 * by a destination built for its class, and the matched Bundle is decoded back with the class's
 * serializer. Other tests check the non-matching cases and the errors from decoding a missing
 * argument or an unknown element index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed routes written to route strings and read back through the first commit's route serializers. */
@RunWith(RobolectricTestRunner.class)
public class TypedRoutesTest {
    /**
     * Builds a one-destination graph for the route's class and matches the route string to get its
     * argument Bundle. A non-matching string would give a null Bundle here.
     */
    private static Object roundTrip(Object route) {
        KSerializer serializer = Routes.serializerOf(route.getClass());
        String routeString = Routes.routeOf(route);
        NavDestination destination = new NavigationGraphBuilder(route).composable(route.getClass(), null).build().destinations.get(0);
        Bundle args = destination.matchRoute(routeString);
        return Routes.decode(serializer, args);
    }

    @Test
    public void editFolderDetailsRouteCarriesFolderId() {
        EditFolderDetails route = new EditFolderDetails(42L);
        // The pattern is the route's qualified name plus a {folderId} placeholder, which routeOf
        // fills with the value.
        assertEquals("dev.tulis.readbear.routes.Route.EditFolderDetails/{folderId}", Routes.routePattern(EditFolderDetailsSerializer.INSTANCE));
        assertEquals("dev.tulis.readbear.routes.Route.EditFolderDetails/42", Routes.routeOf(route));
        assertEquals(route, roundTrip(route));
        // A negative id must also survive the path segment.
        assertEquals(new EditFolderDetails(-7L), roundTrip(new EditFolderDetails(-7L)));
    }

    @Test
    public void epubReaderRouteCarriesEpubId() {
        // 9000000000 is beyond the int range, so this checks the argument is carried as a long
        // without truncation.
        EpubId route = new EpubId(9000000000L);
        assertEquals("dev.tulis.readbear.routes.Route.EpubReader/9000000000", Routes.routeOf(route));
        EpubId back = (EpubId) roundTrip(route);
        assertEquals(9000000000L, back.epubId);
        // The decoded object prints under the EpubReader name, not its class name.
        assertEquals("EpubReader(epubId=9000000000)", back.toString());
    }

    @Test
    public void routeWithOtherArgumentsDoesNotMatch() {
        NavDestination destination = new NavigationGraphBuilder(EditFolderDetails.class).composable(EditFolderDetails.class, null).build().destinations.get(0);
        // A non-numeric argument, a missing segment and another route's string each fail to match
        // and give null.
        assertNull(destination.matchRoute("dev.tulis.readbear.routes.Route.EditFolderDetails/notanumber"));
        assertNull(destination.matchRoute("dev.tulis.readbear.routes.Route.EditFolderDetails"));
        assertNull(destination.matchRoute(Routes.routeOf(new EpubId(1L))));
    }

    @Test
    public void missingArgumentNamesTheField() {
        try {
            // An empty Bundle lacks the required argument. The error must name the field.
            Routes.decode(EpubIdSerializer.INSTANCE, new Bundle());
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Field 'epubId' is required"));
        }
        try {
            Routes.decode(EditFolderDetailsSerializer.INSTANCE, new Bundle());
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'folderId'"));
        }
    }

    @Test
    public void unknownElementIndexIsRejected() {
        // The decoder stub reports element index 3, which the route's descriptor does not define.
        CompositeDecoder decoder = new CompositeDecoder() {
            public int decodeElementIndex(RouteSerialDescriptor desc) {
                return 3;
            }

            public long decodeLong() {
                return 0;
            }
        };
        try {
            EditFolderDetailsSerializer.INSTANCE.deserialize(decoder);
            fail();
        } catch (UnknownFieldException e) {
            assertEquals("An unknown field for index 3", e.getMessage());
        }
    }
}
