// Stand-in for Compose UI's text-input feature flag: when on, a text-input session starts its
// helper task beside it (ScopedTask kind 3). Off, as in the library's default.
package unnamed;

public final class InputFeatureFlags {
    public static boolean enabled;

    private InputFeatureFlags() {
    }
}
