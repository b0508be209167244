/*
 * Turns a map of stored preferences into one immutable settings value and compares such values
 * field by field. from reads each key in one of two ways: enumValue matches a stored String
 * against constant names, and get substitutes a default for a missing key. The progress method
 * then uses the reversing flag to decide which page a book keeps as its progress.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** The app's settings as one value, read from the settings store's preferences (SettingsStore). */
public final class ReaderSettings {
    /** The preference keys. */
    public static final String THEME = "theme";
    public static final String LANGUAGE = "language";
    public static final String READ_MODE = "read_mode";
    public static final String MARK_STYLE = "mark_style";
    public static final String ALLOW_REVERSING_PROGRESS = "allow_reversing_progress";
    public static final String COLUMN_COUNT = "column_count";
    public static final String TITLE_OVERFLOW = "title_overflow";
    public static final String ALIGNMENT = "alignment";
    public static final String PROGRESS_ENABLED = "progress_enabled";
    public static final String CLOCK_ENABLED = "clock_enabled";

    public final ThemeMode theme;
    /** Language code: "en", "pl" or "ru". */
    public final String language;
    public final ReadMode readMode;
    public final MarkStyle markStyle;
    public final boolean allowReversingProgress;
    /**
     * Read from preferences as an Integer; defaults to 1 when the key is absent.
     */
    public final int columnCount;
    /** Name of the title overflow option (ELLIPSIS, BASIC_MARQUEE). */
    public final String titleOverflow;
    /** Name of the alignment option. */
    public final String alignment;
    public final boolean progressEnabled;
    public final boolean clockEnabled;

    public ReaderSettings(ThemeMode theme, String language, ReadMode readMode, MarkStyle markStyle, boolean allowReversingProgress,
            int columnCount, String titleOverflow, String alignment, boolean progressEnabled, boolean clockEnabled) {
        this.theme = theme;
        this.language = language;
        this.readMode = readMode;
        this.markStyle = markStyle;
        this.allowReversingProgress = allowReversingProgress;
        this.columnCount = columnCount;
        this.titleOverflow = titleOverflow;
        this.alignment = alignment;
        this.progressEnabled = progressEnabled;
        this.clockEnabled = clockEnabled;
    }

    /**
     * Matching is by exact, case-sensitive constant name. A missing key (null), a value that is
     * not a String, or a name with no matching constant all give fallback, so a lowercase spelling
     * of a constant's name is not matched.
     */
    private static <E extends Enum<E>> E enumValue(Class<E> type, Object stored, E fallback) {
        if (stored instanceof String) {
            for (E constant : type.getEnumConstants()) if (constant.name().equals(stored)) return constant;
        }
        return fallback;
    }

    /**
     * Only a missing key or a stored null falls back. A present value is returned as is, so the
     * casts in from throw ClassCastException when a key holds another type, for example a String
     * under COLUMN_COUNT.
     */
    private static Object get(Map<?, ?> values, String key, Object fallback) {
        Object value = values.get(key);
        return value == null ? fallback : value;
    }

    /** The settings in the stored preferences; a key not stored (or unknown) gives its default. */
    public static ReaderSettings from(Map<?, ?> values) {
        // Arguments must follow the constructor's parameter order. Language, title overflow and
        // alignment are taken as stored, without checking them against known options. Every
        // default is non-null, so from never leaves a field null.
        return new ReaderSettings(
                enumValue(ThemeMode.class, values.get(THEME), ThemeMode.SYSTEM),
                (String) get(values, LANGUAGE, "en"),
                enumValue(ReadMode.class, values.get(READ_MODE), ReadMode.PAGED),
                enumValue(MarkStyle.class, values.get(MARK_STYLE), MarkStyle.CHECKMARK),
                (Boolean) get(values, ALLOW_REVERSING_PROGRESS, Boolean.FALSE),
                (Integer) get(values, COLUMN_COUNT, 1),
                (String) get(values, TITLE_OVERFLOW, "ELLIPSIS"),
                (String) get(values, ALIGNMENT, "START"),
                (Boolean) get(values, PROGRESS_ENABLED, Boolean.TRUE),
                (Boolean) get(values, CLOCK_ENABLED, Boolean.TRUE));
    }

    /** A book's progress (stored before) once a reader is at page: it goes back only while reversing progress is allowed. */
    public int progress(int stored, int page) {
        // For example, stored 10 and page 7 give 10, or 7 when reversing is allowed. Page 12 gives
        // 12 either way, and a page equal to stored gives stored.
        return allowReversingProgress || page > stored ? page : stored;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReaderSettings)) return false;
        ReaderSettings that = (ReaderSettings) other;
        // Enums compare by identity and strings by equals. This must cover the same fields as
        // hashCode, so that equal settings hash alike.
        return theme == that.theme && language.equals(that.language) && readMode == that.readMode && markStyle == that.markStyle
                && allowReversingProgress == that.allowReversingProgress && columnCount == that.columnCount
                && titleOverflow.equals(that.titleOverflow) && alignment.equals(that.alignment) && progressEnabled == that.progressEnabled
                && clockEnabled == that.clockEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme, language, readMode, markStyle, allowReversingProgress, columnCount, titleOverflow, alignment,
                progressEnabled, clockEnabled);
    }

    @Override
    public String toString() {
        return "ReaderSettings(theme=" + theme + ", language=" + language + ", readMode=" + readMode + ", markStyle=" + markStyle
                + ", allowReversingProgress=" + allowReversingProgress + ", columnCount=" + columnCount + ")";
    }
}
