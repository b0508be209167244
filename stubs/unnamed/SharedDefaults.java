// Stand-in for Material3's CheckboxDefaults.colors() and Compose UI's packed ColorModel equality
// under the name SharedDefaults.
package unnamed;

public final class SharedDefaults {
    private SharedDefaults() {
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    /** The checkbox colours from the theme: primary box and border when checked, onSurfaceVariant-like outline otherwise, 38% onSurface when disabled. */
    public static ToggleColors checkboxColors(Composer composer) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        long disabled = ColorUtils.withAlpha(0.38F, theme.onSurface);
        long transparent = ColorUtils.withAlpha(0.0F, theme.primary);
        return new ToggleColors(theme.onPrimary, transparent, theme.primary, transparent, disabled, transparent, disabled, theme.primary,
                theme.outline, disabled, disabled, disabled);
    }

    /** Compose's autoSaver: a value that can go into a saved-state bundle is saved and restored as itself. */
    public static final KeyFunction AUTO_SAVER = new KeyFunction() {
        @Override
        public Object invoke(Object value) {
            return value;
        }
    };

    /** Compose UI's Modifier.nestedScroll(connection, dispatcher): the modifier followed by a NestedScrollElement (none without a connection). */
    public static UiModifier withEffect(UiModifier modifier, ScrollConnection connection, ScrollDispatcher dispatcher) {
        return connection == null ? modifier : modifier.then(new NestedScrollElement(connection, dispatcher));
    }
}
