package unnamed;

/** The query block that inserts a PdfBookmark row on the connection; the result is its row id. */
public final class PdfProgressInsert implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PdfProgressDao dao;
    public final PdfProgress progress;
    public final int kind;

    public PdfProgressInsert(PdfProgressDao dao, PdfProgress progress, int kind) {
        this.dao = dao;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return dao.insertAdapter.insertAndReturnId((SqliteDatabase) connection, progress);
    }
}
