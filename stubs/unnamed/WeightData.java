// Stand-in for Compose foundation-layout's LayoutWeightElement (RowScope/ColumnScope.weight): a
// modifier element telling the enclosing Row or Column this child's share of the space left over.
package unnamed;

public final class WeightData implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightData(float weight, boolean fill) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    /** The weight a child asked for, or 0 when none (searched in its modifier). */
    public static float of(Object measurable) {
        if (!(measurable instanceof LayoutNode)) {
            return 0.0f;
        }
        float found = 0.0f;
        for (UiModifier element : ((LayoutNode) measurable).modifier.elements()) {
            if (element instanceof WeightData) {
                found = ((WeightData) element).weight;
            }
        }
        return found;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightData && ((WeightData) other).weight == weight && ((WeightData) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
