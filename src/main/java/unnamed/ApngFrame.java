/*
 * A plain immutable value: the constructor stores its nine arguments in final fields without
 * checks, and keeps the chunk list by reference.
 */
package unnamed;

import java.util.List;

/** One animated-PNG frame: its fcTL geometry, timing and disposal, and its compressed data chunks. */
public final class ApngFrame {
    public final int width;
    public final int height;
    public final int xOffset;
    public final int yOffset;
    /**
     * The frame's delay is delayNum / delayDen seconds, as in the APNG fcTL chunk; both parts are
     * kept and nothing here divides them, so a zero denominator passes through unchanged.
     */
    public final int delayNum;
    public final int delayDen;
    public final int disposeOp;
    public final int blendOp;
    public final List dataChunks;

    public ApngFrame(int width, int height, int xOffset, int yOffset, int delayNum, int delayDen, int disposeOp,
            int blendOp, List dataChunks) {
        this.width = width;
        this.height = height;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.delayNum = delayNum;
        this.delayDen = delayDen;
        this.disposeOp = disposeOp;
        this.blendOp = blendOp;
        this.dataChunks = dataChunks;
    }
}
