// Stand-in for Compose UI's BiasAlignment.Vertical(bias) under the name VerticalBias: -1 top,
// 0 centre, 1 bottom.
package unnamed;

public final class VerticalBias implements VerticalAlign {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return new BiasAlign(0.0F, bias).align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
