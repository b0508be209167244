// Stand-in for Compose UI's stringResource(id) under the holder name StringResources.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id, Composer composer) {
        return CodecUtils2.getStringRes(id, composer);
    }
}
