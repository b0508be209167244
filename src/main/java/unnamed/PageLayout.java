package unnamed;

import java.util.List;

/** The text of a page: its size (PDF units) and its paragraphs (PdfParagraph) in reading order. */
public final class PageLayout {
    public final double width;
    public final double height;
    public final List paragraphs;

    public PageLayout(double width, double height, List paragraphs) {
        this.width = width;
        this.height = height;
        this.paragraphs = paragraphs;
    }

    /** Every line of the page, paragraph by paragraph. */
    public List lines() {
        java.util.ArrayList all = new java.util.ArrayList<>();
        for (Object paragraph : paragraphs) {
            all.addAll(((PdfParagraph) paragraph).lines);
        }
        return all;
    }

    @Override
    public String toString() {
        return "PageLayout(width=" + width + ", height=" + height + ", paragraphs=" + paragraphs + ')';
    }
}
