package unnamed;

/** One choice of the theme menu: its label and the theme it selects. */
public final class ThemeOption {
    public final String label;
    public final ThemeMode mode;

    public ThemeOption(String label, ThemeMode mode) {
        this.label = label;
        this.mode = mode;
    }
}
