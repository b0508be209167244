/*
 * A two-argument callback that takes a UiComposer and an Integer and passes its captured size,
 * line count, time range, shape, transform, clip, pen and paint, plus a derived flag mask, to
 * Renderers.render.
 */
package unnamed;

public final class ParamInvoker implements SuspendBiFunction {

    public final float width;
    public final float height;
    public final int lineCount;
    public final long startTime;
    public final long endTime;
    public final ClipSpec clip;
    public final ValueStream pen;
    public final PaintSpec paint;
    public final Dispatcher shape;
    public final SuspendBiFunction transform;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).intValue();
        // The mask comes from a fixed constant through Bits.updateFlags and not from any field or
        // argument.
        int mask = Bits.updateFlags(906166273);
        Renderers.render(this.width, this.height, this.lineCount, mask, this.startTime, this.endTime, this.shape, this.transform, this.clip, composer, this.pen, this.paint);
        return UnitValue.INSTANCE;
    }

    /**
     * Values are stored as given, and invoke passes them to render in a different order: size,
     * lineCount, mask, times, shape, transform, clip, composer, pen, paint.
     */
    public ParamInvoker(float width, float height, int lineCount, int req, long startTime, long endTime, Dispatcher shape, SuspendBiFunction transform, ClipSpec clip, ValueStream pen, PaintSpec paint) {
        this.width = width;
        this.height = height;
        this.lineCount = lineCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shape = shape;
        this.transform = transform;
        this.clip = clip;
        this.pen = pen;
        this.paint = paint;
    }
}
