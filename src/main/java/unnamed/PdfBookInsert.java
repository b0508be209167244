package unnamed;

/** The query block that inserts a Pdf row on the connection; the result is its row id. */
public final class PdfBookInsert implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PdfDao dao;
    public final PdfBookEntity entity;
    public final int kind;

    public PdfBookInsert(PdfDao dao, PdfBookEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return new BookInsertAdapter(9).insertAndReturnId((SqliteDatabase) connection, entity);
    }
}
