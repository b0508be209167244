// Stand-in for Compose's LocalSaveableStateRegistry under the holder name SelectionLocals: the
// parent registry a saveable state holder saves into (ThemeKeys.local). Nothing in this build provides one, so its
// value is null.
package unnamed;

public final class SelectionLocals {
    private SelectionLocals() {
    }

    public static final LocalKey LOCAL = ThemeKeys.local;
}
