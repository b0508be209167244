package unnamed;

import android.graphics.Bitmap;

/**
 * The crop overlay's confirm button (kind 3): the selection rectangle, drawn over the captured
 * bitmap as the overlay shows it (fitted into the view size and centred), is cut out of the
 * bitmap; the cut-out becomes the captured image, cropping ends and the save dialog opens. A
 * selection that covers no pixel of the bitmap changes nothing.
 */
public final class SnippetCapture implements kotlin.jvm.functions.Function0 {
    public final Bitmap bitmap;
    public final MutableStateRef selection;
    public final MutableStateRef viewSize;
    public final MutableStateRef captured;
    public final MutableStateRef cropping;
    public final MutableStateRef dialogVisible;
    public final int kind;

    public SnippetCapture(Bitmap bitmap, MutableStateRef selection, MutableStateRef viewSize, MutableStateRef captured, MutableStateRef cropping,
            MutableStateRef dialogVisible, int kind) {
        this.bitmap = bitmap;
        this.selection = selection;
        this.viewSize = viewSize;
        this.captured = captured;
        this.cropping = cropping;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Placement rect = (Placement) selection.getValue();
        if (rect == null) {
            return kotlin.Unit.INSTANCE;
        }
        long size = ((PackedSize) viewSize.getValue()).packed;
        float viewWidth = (int) (size >> 32);
        float viewHeight = (int) size;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float scale = viewWidth > 0 && viewHeight > 0 ? Math.min(viewWidth / bw, viewHeight / bh) : 1.0F;
        float offsetX = (viewWidth - bw * scale) / 2.0F;
        float offsetY = (viewHeight - bh * scale) / 2.0F;
        int left = Math.max(0, Math.round((rect.left - offsetX) / scale));
        int top = Math.max(0, Math.round((rect.top - offsetY) / scale));
        int right = Math.min(bw, Math.round((rect.right - offsetX) / scale));
        int bottom = Math.min(bh, Math.round((rect.bottom - offsetY) / scale));
        if (right <= left || bottom <= top) {
            return kotlin.Unit.INSTANCE;
        }
        captured.setValue(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top));
        cropping.setValue(Boolean.FALSE);
        dialogVisible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
