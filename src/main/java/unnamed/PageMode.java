package unnamed;

/** The viewer's page mode (/NonFullScreenPageMode). */
public enum PageMode {
    UseNone,
    UseOutlines,
    UseThumbs,
    FullScreen,
    UseOC,
    UseAttachments,
    Other,
    ;

    /** The companion object the catalog reader touches. */
    public static final Object Companion = new Object();

    /** The comic reader's layout of two pages side by side, under the name its pager compares with (a ReadingLayout, not a PDF page mode). */
    public static final ReadingLayout SPREAD = ReadingLayout.SPREAD;
}
