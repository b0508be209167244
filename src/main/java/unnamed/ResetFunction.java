package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResetFunction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StateHolder holder;

    public ResetFunction(StateHolder pdfSession, int kind) {
        super(0);
        this.kind = kind;
        this.holder = pdfSession;
    }

    /**
     * Kind 0 returns the holder itself. Any other kind resets its state and returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        Object obj;
        switch (kind) {
            case 0:
                obj = holder;
                break;
            default:
                holder.brush.setValue(false);
                holder.update(false);
                PdfPageGeometry pdfGeometry = (PdfPageGeometry) holder.pdfGeometry;
                ((WritableState) pdfGeometry.document).setValue(false);
                ((WritableState) pdfGeometry.defaults).setValue(false);
                ((WritableState) pdfGeometry.visibleLazy).setValue(false);
                ((WritableState) pdfGeometry.colorLazy).setValue(false);
                holder.color = ColorCompanion.Transparent;
                holder.scaleX = 1.0f;
                holder.scaleY = 1.0f;
                SampleBuffer job = holder.job;
                if (job != null) {
                    // The sample buffer is kept and emptied rather than replaced: ArraysKt.fill gets the
                    // values and size drops to zero.
                    ArraysKt.fill(job.values);
                    job.size = 0;
                }
                holder.mode = DefaultMode.DEFAULT;
                holder.timestamp = 0L;
                obj = kotlin.Unit.INSTANCE;
        }
        return obj;
    }
}
