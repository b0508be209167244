package unnamed;

/** What the settings screen is opened with: the theme setting now (ThemeMode is one). */
public interface SettingsState {
}
