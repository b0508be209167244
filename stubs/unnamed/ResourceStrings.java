// Stand-in for Compose UI's stringResource under the name ResourceStrings (see ResourceHelpers).
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }
}
