package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of a PDF page's text layer (LineLayoutKt.computeLines): draws the selected part of
 * each reading line (LineLayoutKt.drawSegment) and takes the touches that select. A drag after a
 * long press selects from the reading position nearest the press to the one nearest the finger
 * (LineLayoutKt.findNearestIndex); when it ends the selected text is copied to the clipboard, one
 * line of text per reading line. A tap clears the selection. The page is scaled to the layer's
 * width. The layer takes no press itself: a long press on the page (SelectionGestureKt's
 * PAGE_TEXT_SELECTION) starts the selection there (onLongPress) and hands on the drag.
 */
public final class LinesContentLambda implements SuspendBiFunction, PageTouchElement.Handler {
    public final ChartSeries series;
    public final SelectionTracker tracker;
    public final ValueHolder selectionStart;
    public final ValueHolder selectionEnd;
    public final LineIndex lineIndex;
    public final CoroutineScope scope;
    public final Context context;

    public LinesContentLambda(ChartSeries series, SelectionTracker tracker, ValueHolder selectionStart, ValueHolder selectionEnd,
            LineIndex lineIndex, CoroutineScope scope, Context context) {
        this.series = series;
        this.tracker = tracker;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.lineIndex = lineIndex;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Read here, in composition, so that a new selection composes (and draws) the layer again.
        int start = (Integer) selectionStart.getValue();
        int end = (Integer) selectionEnd.getValue();
        ContextHelpers.canvas(0, drawScope -> {
            DrawScope canvas = (DrawScope) drawScope;
            drawSelection(start, end, canvas.getWidth(), canvas.getHeight(), canvas);
            return Unit.INSTANCE;
        }, (Composer) composer, SizeModifiers.FILL_MAX_SIZE.then(new PageTouchElement(series, this)));
        return Unit.INSTANCE;
    }

    /** Page units to px for a layer widthPx wide. */
    public float scale(float widthPx) {
        float pageWidth = series.pageSize != null ? series.pageSize.width : 0.0F;
        return pageWidth > 0.0F ? widthPx / pageWidth : 1.0F;
    }

    /** Draws the selection from reading position start to end (either order, both included). */
    public void drawSelection(int start, int end, float width, float height, CanvasScope canvas) {
        if (start < 0 || end < 0) {
            return;
        }
        int first = Math.min(start, end);
        int last = Math.max(start, end);
        float pageWidth = width / scale(width);
        CodestreamBox ref = new CodestreamBox();
        FloatHolder from = new FloatHolder();
        FloatHolder to = new FloatHolder();
        for (LineSegment line : lineIndex.lines) {
            int lineFirst = Math.max(first, line.start);
            int lineLast = Math.min(last, line.end - 1);
            if (lineFirst > lineLast) {
                continue;
            }
            float left = Float.POSITIVE_INFINITY;
            float right = Float.NEGATIVE_INFINITY;
            for (int position = lineFirst; position <= lineLast; position++) {
                int box = lineIndex.charOrder[position] * 4;
                left = Math.min(left, series.boxes[box]);
                right = Math.max(right, series.boxes[box + 2]);
            }
            ref.element = line;
            from.value = left / pageWidth;
            to.value = right / pageWidth;
            LineLayoutKt.drawSegment(ref, from, to, width, height, scale(width), canvas);
        }
    }

    /** The text from reading position start to end (either order, both included), lines split by newlines. */
    public String selectedText(int start, int end) {
        if (start < 0 || end < 0) {
            return "";
        }
        int first = Math.min(start, end);
        int last = Math.max(start, end);
        StringBuilder text = new StringBuilder();
        boolean any = false;
        for (LineSegment line : lineIndex.lines) {
            int lineFirst = Math.max(first, line.start);
            int lineLast = Math.min(last, line.end - 1);
            if (lineFirst > lineLast) {
                continue;
            }
            if (any) {
                text.append('\n');
            }
            any = true;
            for (int position = lineFirst; position <= lineLast; position++) {
                text.appendCodePoint(series.codePoints[lineIndex.charOrder[position]]);
            }
        }
        return text.toString();
    }

    private int positionAt(long position, long size) {
        float scale = scale((int) (size >> 32));
        return LineLayoutKt.findNearestIndex(position, series, lineIndex, scale, scale, (int) size);
    }

    @Override
    public boolean onPress(long position, long size) {
        return false;
    }

    /** A long press at position: the selection starts (and ends) at the reading position nearest it. */
    public void onLongPress(long position, long size) {
        tracker.press(position);
        tracker.dragging = true;
        selectionStart.setValue(positionAt(position, size));
        selectionEnd.setValue(positionAt(position, size));
    }

    @Override
    public void onMove(long position, long size) {
        boolean started = tracker.dragging;
        if (tracker.move(position)) {
            if (!started) {
                selectionStart.setValue(positionAt(tracker.downPosition, size));
            }
            selectionEnd.setValue(positionAt(position, size));
        }
    }

    @Override
    public void onRelease(long position, long size) {
        if (!tracker.release()) {
            selectionStart.setValue(-1);
            selectionEnd.setValue(-1);
            return;
        }
        String text = selectedText((Integer) selectionStart.getValue(), (Integer) selectionEnd.getValue());
        if (!text.isEmpty() && context != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("PDF text", text));
            }
        }
    }

    @Override
    public void onCancel() {
        tracker.release();
    }
}
