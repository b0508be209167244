// Stand-in for Compose UI's CompositingStrategy under the name CompositingStrategies: AUTO draws into
// an offscreen layer only when alpha needs it.
package unnamed;

public final class CompositingStrategies {
    public static final CompositingStrategies AUTO = new CompositingStrategies(0);

    public final int value;

    private CompositingStrategies(int value) {
        this.value = value;
    }
}
