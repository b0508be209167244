// Stand-in for kotlinx.coroutines' Active state object under the name ActiveMarker: INSTANCE is
// kotlinx's own object (its class is not public, so it is looked up by name).
package unnamed;

public final class ActiveMarker {
    public static final Object INSTANCE;

    static {
        try {
            INSTANCE = Class.forName("kotlinx.coroutines.Active").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ActiveMarker() {
    }
}
