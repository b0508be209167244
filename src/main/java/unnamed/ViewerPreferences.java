/*
 * Carries one final field per viewer-preference entry, all set by a seventeen-argument constructor
 * whose positional order callers must match exactly, since many neighbouring parameters share a
 * type and a swap would still compile.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The catalog's /ViewerPreferences, with the spec's defaults for absent entries. */
public final class ViewerPreferences {
    /**
     * Every flag is false, the page mode is UseNone, reading runs left to right, scaling is the
     * app default, duplex is simplex and there is one copy; the four box fields stay null rather
     * than naming a box, and the page range is the immutable empty list.
     */
    public static final ViewerPreferences DEFAULT = new ViewerPreferences(false, false, false, false, false, false, PageMode.UseNone,
        ReadingDirection.LeftToRight, null, null, null, null, PrintScaling.AppDefault, DuplexMode.Simplex, false, 1, Collections.emptyList());

    public final boolean hideToolbar;
    public final boolean hideMenubar;
    public final boolean hideWindowUi;
    public final boolean fitWindow;
    public final boolean centerWindow;
    public final boolean displayDocTitle;
    public final PageMode nonFullScreenPageMode;
    public final ReadingDirection direction;
    /**
     * These four box fields may be null, as they are in DEFAULT, so readers must check them before
     * use.
     */
    public final PdfBoxType viewArea;
    public final PdfBoxType viewClip;
    public final PdfBoxType printArea;
    public final PdfBoxType printClip;
    public final PrintScaling printScaling;
    public final DuplexMode duplex;
    public final boolean pickTrayByPdfSize;
    public final int numCopies;
    /**
     * A raw list whose element type is not fixed here; the constructor keeps the reference it is
     * given.
     */
    public final List printPageRange;

    public ViewerPreferences(boolean hideToolbar, boolean hideMenubar, boolean hideWindowUi, boolean fitWindow, boolean centerWindow,
            boolean displayDocTitle, PageMode nonFullScreenPageMode, ReadingDirection direction, PdfBoxType viewArea, PdfBoxType viewClip,
            PdfBoxType printArea, PdfBoxType printClip, PrintScaling printScaling, DuplexMode duplex, boolean pickTrayByPdfSize, int numCopies,
            List printPageRange) {
        this.hideToolbar = hideToolbar;
        this.hideMenubar = hideMenubar;
        this.hideWindowUi = hideWindowUi;
        this.fitWindow = fitWindow;
        this.centerWindow = centerWindow;
        this.displayDocTitle = displayDocTitle;
        this.nonFullScreenPageMode = nonFullScreenPageMode;
        this.direction = direction;
        this.viewArea = viewArea;
        this.viewClip = viewClip;
        this.printArea = printArea;
        this.printClip = printClip;
        this.printScaling = printScaling;
        this.duplex = duplex;
        this.pickTrayByPdfSize = pickTrayByPdfSize;
        this.numCopies = numCopies;
        this.printPageRange = printPageRange;
    }
}
