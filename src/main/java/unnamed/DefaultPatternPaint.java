package unnamed;

/** The paint of a pattern name that is not in the resources: painting uses the plain colour. */
public final class DefaultPatternPaint extends PatternPaint {
    public static final DefaultPatternPaint INSTANCE = new DefaultPatternPaint();

    private DefaultPatternPaint() {
    }

    @Override
    public String toString() {
        return "DefaultPatternPaint";
    }
}
