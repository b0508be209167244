package unnamed;

/** A 'para' TRC: ICC function type 0-4 with its parameters (g, a, b, c, d, e, f as the type has them). */
public final class ParametricCurve extends ToneCurve {
    public final int functionType;
    public final double[] params;

    public ParametricCurve(int functionType, double[] params) {
        this.functionType = functionType;
        this.params = params;
    }
}
