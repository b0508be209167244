package unnamed;

import android.graphics.Bitmap;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a snippet capture from the PDF reader's bottom bar (kind 1): the page box as last drawn
 * (the layer) becomes the captured bitmap, any old selection is dropped and the crop overlay
 * opens. Nothing happens while the page has not been drawn yet.
 */
public final class CaptureLauncher implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final MutableStateRef cropping;
    public final GraphicsLayerRef layer;
    public final MutableStateRef captured;
    public final MutableStateRef selection;
    public final int kind;

    public CaptureLauncher(CoroutineScope scope, MutableStateRef cropping, GraphicsLayerRef layer, MutableStateRef captured, MutableStateRef selection,
            int kind) {
        this.scope = scope;
        this.cropping = cropping;
        this.layer = layer;
        this.captured = captured;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bitmap bitmap = layer.toBitmap();
        if (bitmap != null) {
            selection.setValue(null);
            captured.setValue(bitmap);
            cropping.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
