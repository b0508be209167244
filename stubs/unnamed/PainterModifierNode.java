// Stand-in for Compose UI's PainterNode (Modifier.paint): sizes its layout to the painter's
// intrinsic size when asked (scaled by the content scale to fit the constraints), and draws the
// painter scaled and aligned in its area, with alpha and colour filter, under what lies inside it.
package unnamed;

import java.util.Collections;

public final class PainterModifierNode extends ModifierNodeBase implements PlaceableFactory, DrawModifierNode {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public Decoder alignment;
    public ScaleModes.Fit contentScale = ContentScales.DEFAULT;
    public float alpha = 1.0F;
    public ColorFilterValue colorFilter;

    private static boolean specified(float v) {
        return !Float.isNaN(v) && !Float.isInfinite(v);
    }

    private boolean useIntrinsicSize() {
        if (!sizeToIntrinsics) {
            return false;
        }
        long size = painter.intrinsicSize();
        return size != SizeValues.UNSPECIFIED && (specified(SizeValues.width(size)) || specified(SizeValues.height(size)));
    }

    private long modifyConstraints(long constraints) {
        boolean fixed = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // Without intrinsic sizing, bounded constraints that are not fixed pass through unchanged
        // here, whereas Compose's PainterNode fixes them at their maxima so the node fills the
        // space.
        if (fixed || !useIntrinsicSize()) {
            return constraints;
        }
        long intrinsic = painter.intrinsicSize();
        float iw = SizeValues.width(intrinsic);
        float ih = SizeValues.height(intrinsic);
        int w = specified(iw) ? Constraints.constrainWidth(constraints, Math.round(iw)) : Constraints.minWidth(constraints);
        int h = specified(ih) ? Constraints.constrainHeight(constraints, Math.round(ih)) : Constraints.minHeight(constraints);
        float srcW = specified(iw) ? iw : w;
        float srcH = specified(ih) ? ih : h;
        float scale = srcW > 0.0F && srcH > 0.0F ? contentScale.scale(srcW, srcH, w, h) : 1.0F;
        int minW = Constraints.constrainWidth(constraints, Math.round(srcW * scale));
        int minH = Constraints.constrainHeight(constraints, Math.round(srcH * scale));
        return Constraints.pack(minW, Constraints.maxWidth(constraints), minH, Constraints.maxHeight(constraints));
    }

    @Override
    public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        final Placeable placeable = ((Measurable) measurable).measure(modifyConstraints(constraints));
        return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
            ((PlacementScope) placementScope).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    @Override
    public void draw(DrawScope scope) {
        float dstW = scope.getWidth();
        float dstH = scope.getHeight();
        long intrinsic = painter.intrinsicSize();
        float iw = SizeValues.width(intrinsic);
        float ih = SizeValues.height(intrinsic);
        float srcW = useIntrinsicSize() && specified(iw) ? iw : dstW;
        float srcH = useIntrinsicSize() && specified(ih) ? ih : dstH;
        float scale = srcW > 0.0F && srcH > 0.0F && dstW > 0.0F && dstH > 0.0F ? contentScale.scale(srcW, srcH, dstW, dstH) : 0.0F;
        float w = srcW * scale;
        float h = srcH * scale;
        long aligned;
        long childSize = ((long) Math.round(w) << 32) | (Math.round(h) & 0xFFFFFFFFL);
        long space = ((long) Math.round(dstW) << 32) | (Math.round(dstH) & 0xFFFFFFFFL);
        if (alignment instanceof BoxAlign) {
            aligned = ((BoxAlign) alignment).align(childSize, space, scope.getLayoutDirection());
        } else {
            aligned = ((long) Math.round((dstW - w) / 2.0F) << 32) | (Math.round((dstH - h) / 2.0F) & 0xFFFFFFFFL);
        }
        int dx = (int) (aligned >> 32);
        int dy = (int) aligned;
        android.graphics.Canvas canvas = scope.getCanvas();
        int save = canvas.save();
        canvas.translate(dx, dy);
        painter.draw(scope, SizeValues.pack(w, h), alpha, colorFilter);
        canvas.restoreToCount(save);
        scope.drawContent();
    }
}
