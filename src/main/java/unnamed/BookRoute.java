package unnamed;

/** The route of a book opened in a reader; args carries the book's id. */
public final class BookRoute {
    public final Args args;

    public BookRoute(long bookId) {
        this.args = new Args(bookId);
    }

    /** The route's arguments. */
    public static final class Args {
        public final long bookId;

        public Args(long bookId) {
            this.bookId = bookId;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BookRoute && ((BookRoute) obj).args.bookId == args.bookId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(args.bookId);
    }

    @Override
    public String toString() {
        return "BookRoute(bookId=" + args.bookId + ")";
    }
}
