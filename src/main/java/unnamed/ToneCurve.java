package unnamed;

/** A tone reproduction curve (TRC) of an ICC profile: gamma, sampled ('curv') or parametric ('para'). */
public abstract class ToneCurve {
}
