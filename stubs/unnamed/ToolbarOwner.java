// Stand-in for Compose UI's TextInputService (its current session) under the name ToolbarOwner.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ToolbarOwner {
    /** The session that is open now, or null. */
    public final AtomicReference<Object> activeHost = new AtomicReference<>();
}
