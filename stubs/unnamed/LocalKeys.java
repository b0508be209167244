// Stand-in for Compose UI's pointer icon service local (LocalPointerIconService) under the name LocalKeys.
package unnamed;

public final class LocalKeys {
    private LocalKeys() {
    }

    /** The host's IconServiceHandle, or null. */
    public static final CompositionLocalRef POINTER_ICON_SERVICE = new CompositionLocalRef((Computable) () -> null);
}
