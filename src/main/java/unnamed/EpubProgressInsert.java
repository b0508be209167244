package unnamed;

/** The query block that inserts an EpubBookmark row on the connection; the result is its row id. */
public final class EpubProgressInsert implements kotlin.jvm.functions.Function1<Object, Object> {
    public final EpubProgressDao dao;
    public final EpubProgress progress;
    public final int kind;

    public EpubProgressInsert(EpubProgressDao dao, EpubProgress progress, int kind) {
        this.dao = dao;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return dao.insertAdapter.insertAndReturnId((SqliteDatabase) connection, progress);
    }
}
