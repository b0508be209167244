// Stand-in for Compose's LocalSaveableStateRegistry under the holder name ThemeKeys (ComposeUtils2.ProvideThemeContent):
// the registry that saveable state saves into; null where nothing provides one. SelectionLocals.LOCAL is the same local.
package unnamed;

public final class ThemeKeys {
    private ThemeKeys() {
    }

    public static final ProvidableLocal local = new ProvidableLocal((Computable) () -> null);
}
