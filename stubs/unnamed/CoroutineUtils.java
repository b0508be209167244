// Stand-in for assorted helpers under the merged name CoroutineUtils (savedstate's putStringList among them).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for assorted helpers under the merged name CoroutineUtils (savedstate's putStringList among them). */
public abstract class CoroutineUtils {
    public static void putStringList(Bundle bundle, String key, List value) {
        bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList(value));
    }

    /** The JPEG decoder under the name ImageDecoder.kt calls: JpegDecoder.decode. */
    public static PixelBitmap decodeJpeg(byte[] data) {
        return JpegDecoder.decode(data);
    }

    /**
     * The flow operator whose frame is SuspendContinuation, as that frame re-enters it: a frame
     * whose label has the sign bit set is a resumption, which finishes with the value it was
     * resumed with. The operator's own body is not in the code.
     */
    public static Object execute(Func function, FlowCollector<Object> collector, Scope scope, int mask, SuspendContinuation frame) {
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** kotlin's ResultKt.throwOnFailure: a coroutine resumed with a failure rethrows it. */
    public static void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            throw sneaky(((kotlin.Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** The context's frame clock (MonotonicFrameClock); a context without one throws. */
    public static FrameClock monotonicFrameClock(kotlin.coroutines.CoroutineContext context) {
        MonotonicClock clock = context.get(FrameClockKeys.KEY);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return new FrameClock(clock);
    }
}
