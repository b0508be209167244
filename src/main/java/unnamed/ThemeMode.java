package unnamed;

/** The app theme setting: dark, light, or as the system says. */
public enum ThemeMode implements SettingsState {
    DARK,
    LIGHT,
    SYSTEM
}
