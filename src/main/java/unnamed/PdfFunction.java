package unnamed;

/**
 * A PDF function (types 0, 2, 3, 4 and arrays of one-output functions). getValues gives the
 * Domain, getCount the number of outputs and getDerivative the Range (null when the function has
 * none).
 */
public abstract class PdfFunction extends DoubleFunction {
    public abstract double[] getValues();

    public abstract int getCount();

    public abstract double[] getDerivative();

    /** evaluate, under the name some callers use. */
    public final double[] apply(double[] inputs) {
        return evaluate(inputs);
    }

    /** x clamped to the domain interval i (when there is one). */
    protected static double clampToDomain(double[] domain, int i, double x) {
        if (domain == null || domain.length < 2 * i + 2) {
            return x;
        }
        return Math.max(domain[2 * i], Math.min(domain[2 * i + 1], x));
    }

    /** Each output clamped to its Range interval, when there is a Range. */
    protected static double[] clampToRange(double[] range, double[] outputs) {
        if (range == null) {
            return outputs;
        }
        for (int i = 0; i < outputs.length && 2 * i + 1 < range.length; i++) {
            outputs[i] = Math.max(range[2 * i], Math.min(range[2 * i + 1], outputs[i]));
        }
        return outputs;
    }

    /** Linear map of x from [xMin, xMax] to [yMin, yMax]; a zero-width source gives yMin. */
    protected static double interpolate(double x, double xMin, double xMax, double yMin, double yMax) {
        return xMax == xMin ? yMin : yMin + (x - xMin) * (yMax - yMin) / (xMax - xMin);
    }
}
