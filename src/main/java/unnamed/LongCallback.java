package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One-argument callbacks of the reader screens, each with a long it was made with. Kind 0 draws
 * the app background image over the whole area, tinted with the colour; kind 6 is the query of the
 * Pdf row of a book (by book id) with its reading position (its PdfBookmark row), null when the
 * book has no Pdf row; kind 8 draws the snippet crop overlay through ActionHandler's default case
 * (the dimmed page, the box, its outline and corner handles, outlined in the colour).
 */
public final class LongCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final long value;
    public final PdfDao dao;

    public LongCallback(BitmapImage image, long tint, int kind) {
        this.kind = kind;
        this.target = image;
        this.value = tint;
        this.dao = null;
    }

    public LongCallback(long bookId, PdfDao dao, int kind) {
        this.kind = kind;
        this.target = null;
        this.value = bookId;
        this.dao = dao;
    }

    public LongCallback(MutableStateRef selection, long color, int kind) {
        this.kind = kind;
        this.target = selection;
        this.value = color;
        this.dao = null;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                DrawScope scope = (DrawScope) argument;
                BitmapImage image = (BitmapImage) target;
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                paint.setColorFilter(new PorterDuffColorFilter(ColorUtils.toArgb(value), PorterDuff.Mode.SRC_IN));
                Canvas canvas = scope.getCanvas();
                canvas.drawBitmap(image.bitmap, new Rect(0, 0, image.getWidth(), image.getHeight()),
                        new RectF(0.0F, 0.0F, scope.getWidth(), scope.getHeight()), paint);
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                return loadPdf((SqliteDatabase) argument);
            default:
                return new ActionHandler(target, value, kind).invoke(argument);
        }
    }

    private PdfRecord loadPdf(SqliteDatabase database) {
        PdfEntity entity;
        try (SqliteStatement statement = database.prepare("SELECT * FROM Pdf WHERE bookId = ?")) {
            statement.bindLong(value, 1);
            if (!statement.step()) {
                return null;
            }
            int keywords = LayerOps.columnIndex(statement, "keywords");
            int date = LayerOps.columnIndex(statement, "pdfCreationDate");
            entity = new PdfEntity(statement.getLong(LayerOps.columnIndex(statement, "id")),
                    statement.isNull(keywords) ? null : statement.getText(keywords),
                    PlatformBridge.toTimeValue(statement.isNull(date) ? null : statement.getLong(date)),
                    statement.getLong(LayerOps.columnIndex(statement, "bookId")),
                    (int) statement.getLong(LayerOps.columnIndex(statement, "splitPages")) != 0);
        }
        PdfProgress progress = null;
        try (SqliteStatement statement = database.prepare("SELECT * FROM PdfBookmark WHERE pdfId = ?")) {
            statement.bindLong(entity.id, 1);
            if (statement.step()) {
                progress = new PdfProgress((int) statement.getLong(LayerOps.columnIndex(statement, "page")),
                        (int) statement.getLong(LayerOps.columnIndex(statement, "pageOffset")),
                        statement.getLong(LayerOps.columnIndex(statement, "id")), entity.id);
            }
        }
        PdfRecord pdf = new PdfRecord(entity.id, entity.keywords, entity.pdfCreationDate, entity.bookId, entity.splitPages);
        pdf.entity = entity;
        pdf.progress = progress != null ? progress : new PdfProgress(0, 0, 0L, entity.id);
        return pdf;
    }
}
