package unnamed;

import android.graphics.Bitmap;

/** Where the embedded document viewer (ReaderUtils.documentViewer) gets its pages from. */
public interface DocumentSource {
    int pageCount();

    /** Page index rendered widthPx wide, at its own proportions. */
    Bitmap renderPage(int index, int widthPx);
}
