// Stand-in for Compose UI's FontWeight under the name FontWeightValue: a weight from 1 to 1000;
// boldThreshold is 600 (SemiBold), from which weights draw bold.
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue boldThreshold = new FontWeightValue(600);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
