// Stand-in for the image loader's list of event listeners (told of each request's events), in the
// order they were added.
package unnamed;

import java.util.ArrayList;

public final class EventListeners extends ArrayList<Object> {
}
