/*
 * A coroutine continuation for ImageDecoder.awaitImage. On resume it stores the result, sets the
 * sign bit of label, and calls awaitImage again with itself so that the suspended call can carry
 * on from its saved state.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderContinuation extends BaseContinuation {
    public final ImageDecoder block;
    public int label;
    public Object result;
    public ImageReader imageReader;

    public ImageReaderContinuation(ImageDecoder block, BaseContinuation completion) {
        super(completion);
        this.block = block;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin state-machine convention the set sign bit marks this call as a resumption
        // rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.block.awaitImage(null, this);
    }
}
