package unnamed;

import java.util.ArrayList;

/**
 * What running a page's content produces when the page is read rather than drawn (the drawing
 * itself comes from the page bitmap): the text runs in content order, and a record of each fill,
 * stroke, image and shading, in device space.
 */
public final class PageRenderer {
    public final int kind;
    public final ArrayList textRuns = new ArrayList<>();
    /** One Painted per fill, stroke, image or shading, in order. */
    public final ArrayList painted = new ArrayList<>();

    public PageRenderer(int kind) {
        this.kind = kind;
    }

    /** One painting operation: what was painted (fill, stroke, image, shading), its device box and colour. */
    public static final class Painted {
        public final String what;
        public final Rectangle bounds;
        public final ColorValues color;
        public final double alpha;

        public Painted(String what, Rectangle bounds, ColorValues color, double alpha) {
            this.what = what;
            this.bounds = bounds;
            this.color = color;
            this.alpha = alpha;
        }

        @Override
        public String toString() {
            return what + " " + bounds + " " + color + " alpha=" + alpha;
        }
    }

    /** The device-space box of a path under the matrix, or null for a path without points. */
    public static Rectangle boundsOf(PathGeometry path, AffineMatrix matrix) {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        for (Object segment : path.segments) {
            double[] points;
            if (segment instanceof MoveSegment) {
                points = new double[]{((MoveSegment) segment).x, ((MoveSegment) segment).y};
            } else if (segment instanceof LineSegment) {
                points = new double[]{((LineSegment) segment).x, ((LineSegment) segment).y};
            } else if (segment instanceof CurveSegment) {
                CurveSegment c = (CurveSegment) segment;
                points = new double[]{c.x1, c.y1, c.x2, c.y2, c.x3, c.y3};
            } else if (segment instanceof QuadTo) {
                QuadTo q = (QuadTo) segment;
                points = new double[]{q.x1, q.y1, q.x2, q.y2};
            } else {
                continue;
            }
            for (int i = 0; i + 1 < points.length; i += 2) {
                double x = points[i] * matrix.a + points[i + 1] * matrix.c + matrix.e;
                double y = points[i] * matrix.b + points[i + 1] * matrix.d + matrix.f;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        return minX <= maxX ? new Rectangle(minX, minY, maxX, maxY) : null;
    }

    public void fillPath(PathData path, GraphicsState state, boolean evenOdd) {
        painted.add(new Painted(evenOdd ? "fill-evenodd" : "fill", boundsOf(path, state.matrix), state.fillColor, state.fillAlpha));
    }

    public void strokePath(PathData path, GraphicsState state) {
        painted.add(new Painted("stroke", boundsOf(path, state.matrix), state.strokeColor, state.strokeAlpha));
    }

    /** An image drawn into the unit square under the matrix. */
    public void drawImage(Object image, AffineMatrix matrix, double alpha) {
        PathBuilder unit = new PathBuilder();
        unit.rect(0.0, 0.0, 1.0, 1.0);
        painted.add(new Painted("image", boundsOf(unit.build(), matrix), null, alpha));
    }

    public void fillShading(ShadingPattern shading, AffineMatrix matrix, PathData clip, double alpha, BlendMode blendMode) {
        Rectangle box = shading.bbox;
        Rectangle bounds = null;
        if (box != null) {
            PathBuilder builder = new PathBuilder();
            builder.rect(box.x1, box.y1, box.x2 - box.x1, box.y2 - box.y1);
            bounds = boundsOf(builder.build(), matrix);
        } else if (clip != null) {
            bounds = boundsOf(clip, matrix);
        }
        painted.add(new Painted("shading", bounds, shading.background, alpha));
    }

    /**
     * An annotation's fallback shape painted in a colour under the matrix, without a page to
     * paint on: the painted record is returned. The defaults mask is not used.
     */
    public static Painted paintPath(PathGeometry path, AffineMatrix matrix, SrgbColor color, int defaultsMask) {
        return new Painted("fill", boundsOf(path, matrix), color, 1.0);
    }

    /**
     * Suspend render(renderer, block): runs a page render block (a PdfPageRenderer) on the context
     * of the renderer it is bound to (that renderer's own thread) and gives its RenderedBitmap (null
     * when the page can't be loaded). PdfPageRenderContinuation is its frame: owner keeps the
     * block while the call is suspended, and a resumed call (label 1) returns the block's result.
     */
    public static Object render(kotlin.coroutines.CoroutineContext renderer, SuspendBiFunction block, KotlinContinuation continuation) {
        PdfPageRenderContinuation frame;
        if (continuation instanceof PdfPageRenderContinuation
                && (((PdfPageRenderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PdfPageRenderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PdfPageRenderContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                frame.owner = new CodestreamBox();
                frame.owner.value = block;
                frame.label = 1;
                final SuspendBiFunction renderBlock = block;
                kotlin.jvm.functions.Function2 onRenderer = new kotlin.jvm.functions.Function2() {
                    @Override
                    public Object invoke(Object scope, Object completion) {
                        Filter filter = () -> CoroutineContextWrapper.of(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext());
                        Object frameCompletion = completion instanceof KotlinContinuation ? completion
                                : new ContinuationAdapter((kotlin.coroutines.Continuation<?>) completion);
                        return renderBlock.invoke(filter, frameCompletion);
                    }
                };
                // The block's result, or COROUTINE_SUSPENDED while it runs on the renderer's thread
                // (the frame is then resumed with the result).
                return kotlinx.coroutines.BuildersKt.withContext(renderer, onRenderer, frame);
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
