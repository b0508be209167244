package unnamed;

/**
 * How the page's link layer shows (CompositionLocals.LOCAL_CONTENT_SETTINGS): the fill drawn over
 * link areas (0 draws none).
 */
public final class ContentSettings {
    /** Links are marked with a faint blue. */
    public static final ContentSettings DEFAULT = new ContentSettings(ColorFactory.fromArgb(0x222196F3));

    public final long linkColor;

    public ContentSettings(long linkColor) {
        this.linkColor = linkColor;
    }
}
