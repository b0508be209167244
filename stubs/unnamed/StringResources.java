// Stand-in for Compose UI's stringResource(id) under the holder name StringResources.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id, Composer composer) {
        return CodecUtils2.getStringRes(id, composer);
    }

    /** stringResource(id) under the name get. */
    public static String get(int id, Composer composer) {
        return getString(id, composer);
    }
}
