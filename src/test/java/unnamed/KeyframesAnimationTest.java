package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Keyframe animations as the first commit vectorizes them (ItemSetBuilder.build) and plays them
 * (SegmentInterpolator.getPoint): values between keyframes are blended by the starting keyframe's
 * easing, keyframe times come out of the key table in any order and are sorted, and the ends take
 * the initial and target values.
 */
public class KeyframesAnimationTest {
    private static final long MS = 1_000_000L;

    private static VectorAnimation vectorize(KeyframesConfig config) {
        // Keyframe values here are already vectors, so the converter passes them on.
        return new ItemSetBuilder(config).build(new ValueConverter(value -> value));
    }

    private static float valueAt(VectorAnimation animation, int millis, float initial, float target) {
        return animation.getPoint(millis * MS, new VectorValue(initial), new VectorValue(target), new VectorValue(0.0F)).get(0);
    }

    @Test
    public void blendsBetweenKeyframesWithTheStartingKeyframesEasing() {
        KeyframesConfig config = new KeyframesConfig();
        config.durationMillis = 1000;
        IntKeyedMap keyframes = (IntKeyedMap) config.keyframes;
        keyframes.set(0, new KeyframeEntry(new VectorValue(0.0F), fraction -> fraction * fraction));
        keyframes.set(500, new KeyframeEntry(new VectorValue(10.0F), null));
        VectorAnimation animation = vectorize(config);

        assertEquals(1000, animation.getSize());
        // 250 ms is half way to the 500 ms keyframe; the quadratic easing makes it a quarter.
        assertEquals(2.5F, valueAt(animation, 250, 0.0F, 20.0F), 1e-4F);
        assertEquals(10.0F, valueAt(animation, 500, 0.0F, 20.0F), 1e-4F);
        // After 500 ms the default (linear) easing runs to the target at the duration.
        assertEquals(15.0F, valueAt(animation, 750, 0.0F, 20.0F), 1e-4F);
        assertEquals(20.0F, valueAt(animation, 1000, 0.0F, 20.0F), 1e-4F);
        // Times past the duration are clamped to it.
        assertEquals(20.0F, valueAt(animation, 5000, 0.0F, 20.0F), 1e-4F);
    }

    @Test
    public void manyKeyframesAreWalkedFromTheTableAndSortedByTime() {
        KeyframesConfig config = new KeyframesConfig();
        config.durationMillis = 1000;
        IntKeyedMap keyframes = (IntKeyedMap) config.keyframes;
        // More keyframes than the table's first capacity, added out of order, so it grows and its
        // slots are not in time order.
        for (int k = 19; k >= 1; k--) {
            keyframes.set(k * 50, new KeyframeEntry(new VectorValue(k), null));
        }
        VectorAnimation animation = vectorize(config);

        for (int k = 1; k < 19; k++) {
            assertEquals(k + 0.5F, valueAt(animation, k * 50 + 25, 0.0F, 100.0F), 1e-4F);
        }
        // Before the first keyframe the initial value is the start of the blend.
        assertEquals(0.5F, valueAt(animation, 25, 0.0F, 100.0F), 1e-4F);
    }
}
