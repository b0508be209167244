// Stand-in for the image loader's ContentPainterElement (the modifier AsyncImage puts on its layout):
// its node is a PainterModifierNode (Modifier.paint, sized to the image) painting a RequestPainter,
// which starts loading the request when the node is made. The node scales with ContentScale.Fit
// (this build's only one) and the given alignment, alpha and colour filter; clipToBounds, the
// preview handler and the content description are kept for equality.
package unnamed;

import java.util.Objects;

public final class ImageElement extends DisappearingItemsBase {
    public final LoadRequest request;
    public final ImageOptions options;
    public final LoaderRef loader;
    public final KeyFunction transform;
    public final KeyFunction onState;
    public final int filterQuality;
    public final Decoder alignment;
    public final ScaleMode contentScale;
    public final float alpha;
    public final FilterSpec colorFilter;
    public final boolean clipToBounds;
    public final PullRefreshStateHolder previewHandler;
    public final String contentDescription;

    public ImageElement(LoadRequest request, ImageOptions options, LoaderRef loader, KeyFunction transform, KeyFunction onState, int filterQuality,
            Decoder alignment, ScaleMode contentScale, float alpha, FilterSpec colorFilter, boolean clipToBounds, PullRefreshStateHolder previewHandler,
            String contentDescription) {
        this.request = request;
        this.options = options;
        this.loader = loader;
        this.transform = transform;
        this.onState = onState;
        this.filterQuality = filterQuality;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.previewHandler = previewHandler;
        this.contentDescription = contentDescription;
    }

    @Override
    public NodeBase create() {
        PainterModifierNode node = new PainterModifierNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierChainNode element) {
        PainterModifierNode node = (PainterModifierNode) element;
        RequestPainter current = node.painter instanceof RequestPainter ? (RequestPainter) node.painter : null;
        if (current == null || !current.request.equals(request) || current.loader != loader) {
            RequestPainter painter = new RequestPainter(request, loader, transform, onState, filterQuality);
            painter.node = node;
            node.painter = painter;
            painter.start();
        }
        // Unlike Coil, where the node scales the image by the given ContentScale and clips it to
        // its bounds when clipToBounds is set, neither contentScale nor clipToBounds is passed to
        // the node here; both only take part in equals.
        node.sizeToIntrinsics = true;
        node.alignment = alignment;
        node.alpha = alpha;
        node.colorFilter = colorFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageElement)) {
            return false;
        }
        ImageElement o = (ImageElement) other;
        return o.request.equals(request) && o.options == options && o.loader == loader && o.transform == transform && o.onState == onState
                && o.filterQuality == filterQuality && Objects.equals(o.alignment, alignment) && Objects.equals(o.contentScale, contentScale)
                && o.alpha == alpha && Objects.equals(o.colorFilter, colorFilter) && o.clipToBounds == clipToBounds
                && o.previewHandler == previewHandler && Objects.equals(o.contentDescription, contentDescription);
    }

    @Override
    public int hashCode() {
        return (request.hashCode() * 31 + System.identityHashCode(loader)) * 31 + Objects.hashCode(contentDescription);
    }
}
