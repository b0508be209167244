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
}
