package unnamed;

/** Stand-in for Compose composables under the name LayoutComposables: CompositionLocalProvider (see LocalProviders). */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void provideLocal(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provideLocal(value, content, composer, changed);
    }
}
