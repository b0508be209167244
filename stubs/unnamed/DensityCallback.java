// Stand-in (name DensityCallback) for R8-merged size lambdas: kind 0 keeps the magnifier's size,
// a packed DpSize given in dp, as a packed pixel size (width high, height low) in the size state.
package unnamed;

public final class DensityCallback implements Continuation {
    public final Density density;
    public final MutableValue size;
    public final int kind;

    public DensityCallback(Density density, MutableValue size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long packed = dpSize instanceof PackedSize ? ((PackedSize) dpSize).packed : ((Number) dpSize).longValue();
        int width = density.roundToPx(Float.intBitsToFloat((int) (packed >> 32)));
        int height = density.roundToPx(Float.intBitsToFloat((int) packed));
        size.setValue(new PackedSize(((long) width << 32) | (height & 0xFFFFFFFFL)));
        return kotlin.Unit.INSTANCE;
    }
}
