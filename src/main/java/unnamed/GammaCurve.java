package unnamed;

/** A TRC that is a plain power law: out = in ^ gamma ('curv' with 0 or 1 entries). */
public final class GammaCurve extends ToneCurve {
    public final double gamma;

    public GammaCurve(double gamma) {
        this.gamma = gamma;
    }
}
