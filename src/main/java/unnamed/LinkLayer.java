package unnamed;

import kotlin.Unit;

/**
 * The link layer of a PDF page (LineLayoutKt.ContentLayer's content): each link's area is filled
 * with the settings' link colour, and a tap that goes down and up on the same link hands that
 * PageLink to the callback (none when the callback is null). Page y grows upward, so it is
 * flipped against the layer's height; the page is scaled to the layer's width.
 */
public final class LinkLayer implements PageTouchElement.Handler {
    public final ChartLines lines;
    public final UnaryCallback callback;
    private PageLink pressed;

    public LinkLayer(ChartLines lines, UnaryCallback callback) {
        this.lines = lines;
        this.callback = callback;
    }

    /** Emits the layer: a full-size canvas taking the taps. */
    public static void content(ChartLines lines, UnaryCallback callback, ContentSettings settings, Composer composer) {
        LinkLayer layer = new LinkLayer(lines, callback);
        ContextHelpers.canvas(0, scope -> {
            layer.draw((DrawScope) scope, settings.linkColor);
            return Unit.INSTANCE;
        }, composer, SizeModifiers.FILL_MAX_SIZE.then(new PageTouchElement(lines, layer)));
    }

    private float scale(float widthPx) {
        float pageWidth = lines.pageSize != null ? lines.pageSize.width : 0.0F;
        return pageWidth > 0.0F ? widthPx / pageWidth : 1.0F;
    }

    void draw(DrawScope scope, long color) {
        if (color == 0L) {
            return;
        }
        float width = scope.getWidth();
        float height = scope.getHeight();
        float scale = scale(width);
        for (Object entry : lines.entries) {
            PageLink link = (PageLink) entry;
            float top = height - link.top * scale;
            float bottom = height - link.bottom * scale;
            scope.drawRect(color, PackedOffset.pack(link.left * scale, top),
                    PackedOffset.pack((link.right - link.left) * scale, bottom - top), 1.0F);
        }
    }

    /** The link under position (px of a layer of size), or null. */
    public PageLink linkAt(long position, long size) {
        float scale = scale((int) (size >> 32));
        float x = PackedOffset.getX(position) / scale;
        float y = ((int) size - PackedOffset.getY(position)) / scale;
        return lines.linkAt(x, y);
    }

    @Override
    public boolean onPress(long position, long size) {
        pressed = linkAt(position, size);
        return pressed != null;
    }

    @Override
    public void onMove(long position, long size) {
    }

    @Override
    public void onRelease(long position, long size) {
        PageLink link = pressed;
        pressed = null;
        if (link != null && link == linkAt(position, size) && callback != null) {
            callback.invoke(link);
        }
    }

    @Override
    public void onCancel() {
        pressed = null;
    }
}
