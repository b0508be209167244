/*
 * Bundles several unrelated one-argument callbacks in one Function1: invoke switches on kind,
 * casts target and the argument to the types that branch expects, and uses key as a color, a row
 * id or an offset depending on the kind. Kinds 1, 2, 6 and 7 run SQL on the passed connection and
 * close their statement in a finally block. The other kinds draw or move state and return
 * kotlin.Unit.INSTANCE. Any throwable from a branch is rethrown unchanged through rethrow$, so
 * checked exceptions leave invoke without being declared or wrapped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.Iterator;

/**
 * The branch of invoke is picked by kind; target and key are read only by that branch.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 7 have their own cases in invoke, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * Used as a color in kinds 0, 4, 5 and the default, as the bound row id in kinds 1, 2, 6 and
     * 7, and as the offset added in kind 3.
     */
    public final long key;
    /**
     * Cast in invoke to the type each kind expects, so a target that does not match its kind fails
     * with ClassCastException.
     */
    public final Object target;

    public ActionHandler(long key, Object target, int kind) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    /**
     * Fills the same three fields as the other constructor; only the parameter order differs.
     */
    public ActionHandler(Object target, long key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0:
                    AndroidImageBitmap _source = (AndroidImageBitmap) target;
                    DrawScopeRef d = (DrawScopeRef) obj;
                    Bitmap bitmap = AndroidImageBitmapHelpers.asAndroidBitmap(_source);
                    // REPEAT on both axes tiles the bitmap whenever the rectangle is larger than
                    // the bitmap.
                    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                    BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
                    Matrix m = new Matrix();
                    // A rotation of 0 degrees leaves the matrix as identity, so the shader draws
                    // the bitmap unrotated.
                    m.setRotate(0.0f);
                    bitmapShader.setLocalMatrix(m);
                    // The rect is filled with the tiled shader brush and passed a
                    // BlendModeColorFilter built from key, so key supplies the filter's color.
                    DrawScopeRef.drawRect(d, new ShaderBrush(bitmapShader), 0L, 0L, 0.0f, null, new BlendModeColorFilter(key, 5), 94);
                    return kotlin.Unit.INSTANCE;
                case 1:
                    String _coverPath = (String) target;
                    SqlConnection _connection = (SqlConnection) obj;
                    // The cover path binds to parameter 1 and key to parameter 2, matching the
                    // order of the two ? marks in the UPDATE.
                    SqlStatement stmt = _connection.prepare("UPDATE Book SET cover = ? WHERE id = ?");
                    try {
                        stmt.bindString(_coverPath, (int) 1);
                        stmt.bindLong(key, (int) 2);
                        stmt.step();
                        // The changed-row count comes from DBUtil.getTotalChangedRows after the
                        // single step; the finally block closes the statement before the value
                        // reaches the caller.
                        return DBUtil.getTotalChangedRows(_connection);
                    } finally {
                        stmt.close();
                    }
                case 2:
                    EpubRelationLoader epubDao = (EpubRelationLoader) target;
                    SqlConnection _connection2 = (SqlConnection) obj;
                    SqlStatement stmt2 = _connection2.prepare("SELECT * FROM Epub WHERE id = ?");
                    try {
                        stmt2.bindLong(key, (int) 1);
                        int _columnIndexOfId = SqliteStatementUtil.getColumnIndexOrThrow(stmt2, "id");
                        int _columnIndexOfBookId = SqliteStatementUtil.getColumnIndexOrThrow(stmt2, "bookId");
                        LongSparseArray _map = new LongSparseArray();
                        // The first pass steps through every matching row and records each id with
                        // a null value; reset then rewinds the statement so the same rows can be
                        // read again after the related bookmarks are loaded.
                        while (stmt2.step()) {
                            _map.put(stmt2.getLong(_columnIndexOfId), null);
                        }
                        stmt2.reset();
                        // fetchBookmarks gets the connection and the id map; whatever it leaves
                        // under an Epub id is read back below as that row's bookmark.
                        epubDao.fetchBookmarks(_connection2, _map);
                        // Only the first row of the second pass is used, and a result with no row
                        // throws IllegalStateException.
                        boolean z = stmt2.step();
                        if (!z) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.relations.EpubWithBookmark'.");
                        }
                        long _tmpId = stmt2.getLong(_columnIndexOfId);
                        long _tmpBookId = stmt2.getLong(_columnIndexOfBookId);
                        EpubRecord _tmpEpub = new EpubRecord(_tmpId, _tmpBookId);
                        // The lookup uses the row's id, so an entry still null after
                        // fetchBookmarks throws rather than producing an EpubWithBookmark without
                        // a bookmark.
                        EpubBookmarkRecord _tmpBookmark = (EpubBookmarkRecord) _map.get(stmt2.getLong(_columnIndexOfId));
                        if (_tmpBookmark == null) {
                            throw new IllegalStateException("Relationship item 'bookmark' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'epubId'.");
                        }
                        return new EpubWithBookmark(_tmpEpub, _tmpBookmark);
                    } finally {
                        stmt2.close();
                    }
                case 3:
                    DragOffsetHolder updater = (DragOffsetHolder) target;
                    AnimatedValueHolder it = (AnimatedValueHolder) obj;
                    // The position is read from the argument before updater.setOffset gets the value
                    // combined with key, and updater.onChange.invoke() runs only after that.
                    long position = ((BoxedOffset) it.getValue()).packedValue;
                    // key is the fixed offset added to each animated position, so the holder ends
                    // at the animated value shifted by key.
                    updater.setOffset(PackedOffset.plus(position, this.key));
                    updater.onChange.invoke();
                    return kotlin.Unit.INSTANCE;
                case 4:
                    ReadableState state = (ReadableState) target;
                    DrawScopeRef drawWithContent = (DrawScopeRef) obj;
                    // The state value is clamped to 0..1 before drawing: 1.4 becomes 1.0 and -0.2
                    // becomes 0.0. The rect is drawn in the color key.
                    float mu2 = RangeCoercion.coerceIn(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                    DrawScopeRef.drawRect(drawWithContent, this.key, 0L, 0L, mu2, null, 118);
                    return kotlin.Unit.INSTANCE;
                case 5:
                    kotlin.jvm.functions.Function0 _anim = (kotlin.jvm.functions.Function0) target;
                    DrawScopeRef scope = (DrawScopeRef) obj;
                    // Unlike kind 4, the value from target is read fresh on each call and passed
                    // on without clamping.
                    float anim = ((Number) _anim.invoke()).floatValue();
                    DrawScopeRef.drawRect(scope, this.key, 0L, 0L, anim, null, 118);
                    return kotlin.Unit.INSTANCE;
                case 6:
                    PdfLoader pdfDao = (PdfLoader) target;
                    SqlConnection _connection3 = (SqlConnection) obj;
                    SqlStatement stmt3 = _connection3.prepare("SELECT * FROM Pdf WHERE id = ?");
                    try {
                        stmt3.bindLong(key, (int) 1);
                        int _columnIndexOfId2 = SqliteStatementUtil.getColumnIndexOrThrow(stmt3, "id");
                        int _columnIndexOfKeywords = SqliteStatementUtil.getColumnIndexOrThrow(stmt3, "keywords");
                        int _columnIndexOfPdfCreationDate = SqliteStatementUtil.getColumnIndexOrThrow(stmt3, "pdfCreationDate");
                        int _columnIndexOfBookId2 = SqliteStatementUtil.getColumnIndexOrThrow(stmt3, "bookId");
                        int _columnIndexOfSplitPages = SqliteStatementUtil.getColumnIndexOrThrow(stmt3, "splitPages");
                        LongSparseArray _map2 = new LongSparseArray();
                        // Same two-pass pattern as kind 2, keyed by the Pdf id, with
                        // pdfDao.fetchBookmarks supplying the bookmarks.
                        while (stmt3.step()) {
                            _map2.put(stmt3.getLong(_columnIndexOfId2), null);
                        }
                        stmt3.reset();
                        pdfDao.fetchBookmarks(_connection3, _map2);
                        boolean z2 = stmt3.step();
                        if (!z2) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.tulis.readbear.db.relations.PdfWithBookmark'.");
                        }
                        long _tmpId2 = stmt3.getLong(_columnIndexOfId2);
                        String _tmpKeywords = stmt3.isNull(_columnIndexOfKeywords) ? null : stmt3.getText(_columnIndexOfKeywords);
                        // A NULL creation date stays null in the boxed Long and is handed to
                        // PlatformBridge.toTimeValue as is; unlike createdAt in kind 7, the
                        // converted value is not checked for null here.
                        Long _tmpPdfCreationDate = stmt3.isNull(_columnIndexOfPdfCreationDate) ? null : Long.valueOf(stmt3.getLong(_columnIndexOfPdfCreationDate));
                        InstantImpl _tmpPdfCreationDate2 = PlatformBridge.toTimeValue(_tmpPdfCreationDate);
                        long _tmpBookId2 = stmt3.getLong(_columnIndexOfBookId2);
                        // splitPages is stored as an integer column: 0 gives false and 1 gives
                        // true.
                        boolean _tmpSplitPages = ((int) stmt3.getLong(_columnIndexOfSplitPages)) != 0;
                        PdfRecord _tmpPdf = new PdfRecord(_tmpId2, _tmpKeywords, _tmpPdfCreationDate2, _tmpBookId2, _tmpSplitPages);
                        PdfBookmarkRecord _tmpBookmark2 = (PdfBookmarkRecord) _map2.get(stmt3.getLong(_columnIndexOfId2));
                        if (_tmpBookmark2 == null) {
                            throw new IllegalStateException("Relationship item 'bookmark' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'pdfId'.");
                        }
                        return new PdfWithBookmark(_tmpPdf, _tmpBookmark2);
                    } finally {
                        stmt3.close();
                    }
                case 7:
                    BookLoader snippetDao = (BookLoader) target;
                    SqlConnection _connection4 = (SqlConnection) obj;
                    SqlStatement stmt4 = _connection4.prepare("SELECT * FROM Snippet WHERE id = ?");
                    try {
                        stmt4.bindLong(key, (int) 1);
                        int _columnIndexOfId3 = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "id");
                        int _columnIndexOfName = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "name");
                        int _columnIndexOfDescription = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "description");
                        int _columnIndexOfPath = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "path");
                        int _columnIndexOfBookId3 = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "bookId");
                        int _columnIndexOfProgress = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "progress");
                        int _columnIndexOfCreatedAt = SqliteStatementUtil.getColumnIndexOrThrow(stmt4, "createdAt");
                        LongSparseArray _map3 = new LongSparseArray();
                        while (stmt4.step()) {
                            // Here the map is keyed by each row's bookId, not its id, because the
                            // related Book is found through the Snippet's bookId column.
                            _map3.put(stmt4.getLong(_columnIndexOfBookId3), null);
                        }
                        stmt4.reset();
                        // fetchBooks receives the bookId map; the Book it leaves under a snippet's
                        // bookId is read back after the row is decoded.
                        snippetDao.fetchBooks(_connection4, _map3);
                        boolean bb = stmt4.step();
                        // When no row matches, null is returned instead of throwing, unlike kinds
                        // 2 and 6.
                        SnippetWithBook _result = null;
                        if (bb) {
                            long _tmpId3 = stmt4.getLong(_columnIndexOfId3);
                            String _tmpName = stmt4.getText(_columnIndexOfName);
                            String _tmpDescription = stmt4.isNull(_columnIndexOfDescription) ? null : stmt4.getText(_columnIndexOfDescription);
                            String _tmpPath = stmt4.getText(_columnIndexOfPath);
                            long _tmpBookId3 = stmt4.getLong(_columnIndexOfBookId3);
                            long _tmpProgress = stmt4.getLong(_columnIndexOfProgress);
                            Long _tmpCreatedAt = stmt4.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(stmt4.getLong(_columnIndexOfCreatedAt));
                            InstantImpl _tmpCreatedAt2 = PlatformBridge.toTimeValue(_tmpCreatedAt);
                            // Any null result from toTimeValue throws here, so a SnippetRecord
                            // never receives a null createdAt.
                            if (_tmpCreatedAt2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            SnippetRecord _tmpSnippet = new SnippetRecord(_tmpId3, _tmpName, _tmpDescription, _tmpPath, _tmpBookId3, _tmpProgress, _tmpCreatedAt2);
                            // The Book is looked up by the row's bookId; a missing entry throws
                            // instead of returning a snippet without its book.
                            BookRecord _tmpBook = (BookRecord) _map3.get(stmt4.getLong(_columnIndexOfBookId3));
                            if (_tmpBook == null) {
                                throw new IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'bookId' and entityColumn named 'id'.");
                            }
                            _result = new SnippetWithBook(_tmpSnippet, _tmpBook);
                        }
                        return _result;
                    } finally {
                        stmt4.close();
                    }
                default:
                    // target holds the selected rectangle; when its value is null only the dimming
                    // rect below is drawn.
                    ReadableState rect = (ComposeMutableState) target;
                    DrawScopeRef draw = (DrawScopeRef) obj;
                    // The dimming rect, black copied with 0.5, is drawn before anything else, so
                    // the selection, outline and handles drawn afterwards sit on top of it.
                    DrawScopeRef.drawRect(draw, ColorCompanion.copy(0.5f, ColorCompanion.Black), 0L, 0L, 0.0f, null, 126);
                    ComposeRect placement = (ComposeRect) rect.getValue();
                    if (placement != null) {
                        // The placement area is drawn again with ColorCompanion.Transparent, then
                        // outlined in white, before the corner handles are added.
                        DrawScopeRef.drawRect(draw, ColorCompanion.Transparent, placement.topLeft(), placement.size(), 0.0f, null, 56);
                        long outlineColor = ColorCompanion.White;
                        long topLeft = placement.topLeft();
                        long size = placement.size();
                        float s0 = draw.toPx(2.0f);
                        // The outline width comes from draw.toPx(2.0f), not a raw 2.0.
                        DrawScopeRef.drawRect(draw, outlineColor, topLeft, size, 0.0f, new StrokeDrawStyle(s0, 0.0f, 0, 0, 30), 104);
                        // Each corner point is packed into one long as two float bit patterns.
                        ObjectPair[] the_handles = new ObjectPair[4];
                        the_handles[0] = new ObjectPair(new BoxedOffset(placement.topLeft()), Corner.TOP_LEFT);
                        // The x value goes in the high 32 bits and y in the low 32. With right =
                        // 10f and top = 20f the halves are 0x41200000 and 0x41A00000, giving
                        // 0x4120000041A00000L. The & 0xffffffffL keeps the int's sign extension
                        // out of the high half; a negative top such as -1f would otherwise set all
                        // 32 high bits and wipe out right.
                        the_handles[1] = new ObjectPair(new BoxedOffset(Float.floatToRawIntBits(placement.top) & 0xffffffffL
                                | (long) Float.floatToRawIntBits(placement.right) << 32), Corner.TOP_RIGHT);
                        // Same layout for bottom-left: left in the high half and bottom in the low
                        // half.
                        the_handles[2] = new ObjectPair(new BoxedOffset((long) Float.floatToRawIntBits(placement.left) << 32
                                | Float.floatToRawIntBits(placement.bottom) & 0xffffffffL), Corner.BOTTOM_LEFT);
                        the_handles[3] = new ObjectPair(new BoxedOffset(placement.bottomRight()), Corner.BOTTOM_RIGHT);
                        // Handles are drawn in the order the array was filled: top-left,
                        // top-right, bottom-left, bottom-right.
                        Iterator iterator = ListOfAndKeyMapping.listOf(the_handles).iterator();
                        while (iterator.hasNext()) {
                            // Each handle is drawn around its corner point as a square from
                            // CenteredRects.Rect(15.0f, point): filled with ColorCompanion.White, then outlined in the key
                            // color at width 3.
                            ComposeRect filled = CenteredRects.Rect(15.0f, ((BoxedOffset) ((ObjectPair) iterator.next()).first).packedValue);
                            DrawScopeRef.drawRect(draw, ColorCompanion.White, filled.topLeft(), filled.size(), 0.0f, null, 120);
                            DrawScopeRef.drawRect(draw, this.key, filled.topLeft(), filled.size(), 0.0f, new StrokeDrawStyle(3.0f, 0.0f, 0, 0, 30), 104);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword here only gives the compiler a statement
            // that ends the catch block.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown as is
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs the handler with no argument (AsyncActionContinuation's index 4 calls it; no caller
     * builds that index).
     */
    public final Object handle() {
        return invoke(null);
    }
}
