package unnamed;

/** A TRC given as evenly spaced samples over 0..1, each scaled to 0..1 ('curv' with 2+ entries). */
public final class SampledCurve extends ToneCurve {
    public final double[] samples;

    public SampledCurve(double[] samples) {
        this.samples = samples;
    }
}
