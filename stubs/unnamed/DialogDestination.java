// Stand-in for navigation-compose's DialogNavigator.Destination: a destination shown as a dialog over the screen below.
package unnamed;

import java.util.Map;

public class DialogDestination extends NavDestination {
    public DialogDestination(String route, KSerializer serializer, Map<String, DestinationArgument> arguments, Object content) {
        super("dialog", route, serializer, arguments, content);
    }

    /** The dialog's properties (DialogProperties: dismiss on back press or outside click...), or null for the defaults. */
    public Object properties;
}
