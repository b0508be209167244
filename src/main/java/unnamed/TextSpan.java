package unnamed;

public final class TextSpan {
    public final String name;
    public final int start;
    public final int end;
    public final int level;

    /**
     * A level of -1 marks a span made without a level. The argument order differs from the other
     * constructor.
     */
    public TextSpan(int start, int end, String name) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.level = -1;
    }

    public TextSpan(String name, int start, int end, int level) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.level = level;
    }

    /** Whether the packed TextRange range (start high, end low) has span's start and end. */
    public static boolean sameAs(long range, TextSpan span) {
        return span != null && (int) (range >> 32) == span.start && (int) range == span.end;
    }

    /** Whether the packed TextRange range is empty. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
