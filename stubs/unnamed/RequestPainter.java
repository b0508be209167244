// Stand-in for the image loader's AsyncImagePainter: loads its request with its LoaderRef when
// started and then draws the bitmap over its area (nothing while loading or after an error). Each
// state (Loading, then Success or Error) goes through transform, then to onState, and the node it
// paints in is measured and drawn again when the image arrives.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RequestPainter extends PainterSource {
    /** AsyncImagePainter.State: Loading (0), Success (1) with the bitmap, Error (2) with the error. */
    public static final class State {
        public final int kind;
        public final Bitmap bitmap;
        public final Throwable error;

        State(int kind, Bitmap bitmap, Throwable error) {
            this.kind = kind;
            this.bitmap = bitmap;
            this.error = error;
        }
    }

    final LoadRequest request;
    final LoaderRef loader;
    final KeyFunction transform;
    final KeyFunction onState;
    final boolean filter;
    /** The node this painter draws in (its layout node is invalidated when the image arrives). */
    NodeBase node;
    private Bitmap bitmap;
    private boolean started;

    public RequestPainter(LoadRequest request, LoaderRef loader, KeyFunction transform, KeyFunction onState, int filterQuality) {
        this.request = request;
        this.loader = loader;
        this.transform = transform;
        this.onState = onState;
        this.filter = filterQuality != 0;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        update(new State(0, null, null));
        loader.enqueue(request, (result, error) -> {
            bitmap = result;
            update(result != null ? new State(1, result, null) : new State(2, null, error));
            LayoutNode layoutNode = node != null ? node.layoutNode : null;
            if (layoutNode != null) {
                layoutNode.invalidateMeasurements();
                layoutNode.invalidateDraw();
            }
        });
    }

    private void update(State state) {
        Object shown = transform != null ? transform.invoke(state) : state;
        if (onState != null) {
            onState.invoke(shown);
        }
    }

    @Override
    public long intrinsicSize() {
        Bitmap b = bitmap;
        return b != null ? SizeValues.pack(b.getWidth(), b.getHeight()) : SizeValues.UNSPECIFIED;
    }

    @Override
    protected void onDraw(DrawScope scope) {
        Bitmap b = bitmap;
        if (b == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        scope.getCanvas().drawBitmap(b, new Rect(0, 0, b.getWidth(), b.getHeight()), new RectF(0.0F, 0.0F, scope.getWidth(), scope.getHeight()), paint);
    }
}
