// Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig: the duration in
// milliseconds and the keyframes by time (each a KeyframeEntry).
package unnamed;

public class KeyframesConfig {
    public int durationMillis = 300;
    public final IntKeyTable keyframes = new IntKeyedMap(6);
}
