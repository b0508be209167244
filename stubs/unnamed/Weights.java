// Stand-in for Compose foundation-layout's RowScope.weight(weight) (fill true) under the name Weights.
package unnamed;

public final class Weights {
    private Weights() {
    }

    public static Flow weight(UiModifier modifier, float weight) {
        return (Flow) modifier.then(new WeightData(weight, true));
    }
}
