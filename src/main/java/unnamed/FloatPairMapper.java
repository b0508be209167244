/*
 * Packs two floats into one long, the first in the high 32 bits and the second in the low 32, and
 * wraps it; the input must be a DensityRef or the cast throws.
 */
package unnamed;

public final class FloatPairMapper implements KeyFunction {
    public final float xValue;
    public final float yValue;

    public FloatPairMapper(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public final Object apply(Object input) {
        DensityRef density = (DensityRef)input;
        long packed = (BitUtils.toBits(this.xValue) & 4294967295L) << 32 | BitUtils.toBits(this.yValue) & 4294967295L;
        return new PackedValue(packed);
    }
}
