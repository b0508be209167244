package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocalProvider composable (one value or several):
 * a restart group around Composer.provideValues.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provideLocal(ProvidedLocal value, Object content, Composer composer, int changed) {
        provideLocals(new ProvidedLocal[] {value}, content, composer, changed);
    }

    public static void provideLocals(ProvidedLocal[] values, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.provideValues(values, content, (changed >> 3) & 14);
        composer.endRestartGroup().block = (SuspendBiFunction) (c, f) -> {
            provideLocals(values, content, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }
}
