// Stand-in for Compose foundation's rememberSplineBasedDecay under the holder name DecaySpecs: one
// DecaySpec (friction 1) per call site.
package unnamed;

public final class DecaySpecs {
    private DecaySpecs() {
    }

    public static DecaySpec remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new DecaySpec(1.0F);
            composer.updateRememberedValue(slot);
        }
        return (DecaySpec) slot;
    }
}
