package unnamed;

/** How the PDF reader's continuous list shows a book: the first page that counts as read (its start page). */
public final class BookStyle {
    public final int startPage;

    public BookStyle(int startPage) {
        this.startPage = startPage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BookStyle && ((BookStyle) other).startPage == startPage;
    }

    @Override
    public int hashCode() {
        return startPage;
    }
}
