// Stand-in for Compose text's AndroidFontResolveInterceptor: adds the user's font weight
// adjustment to a requested weight, kept within 1..1000.
package unnamed;

public final class FontWeightInterceptor {
    public final int weightAdjustment;

    public FontWeightInterceptor(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }

    public int interceptWeight(int weight) {
        if (weightAdjustment == 0 || weightAdjustment == Integer.MAX_VALUE) {
            return weight;
        }
        return Math.max(1, Math.min(1000, weight + weightAdjustment));
    }
}
