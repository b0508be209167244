/*
 * Evaluates a PDF exponential interpolation function. The first input is clamped to the domain and
 * raised to the exponent. That power blends each c0 value toward the matching c1 value, and the
 * outputs are clamped to the range.
 */
package unnamed;

/** Function type 2: C0 + x^N * (C1 - C0) for each output, x clamped to the domain. */
public final class ExponentialFunction extends PdfFunction {
    public final double[] domain;
    public final double[] range;
    public final double[] c0;
    public final double[] c1;
    public final double exponent;

    public ExponentialFunction(double[] domain, double[] range, double[] c0, double[] c1, double exponent) {
        this.domain = domain;
        this.range = range;
        this.c0 = c0;
        this.c1 = c1;
        this.exponent = exponent;
    }

    @Override
    public double[] evaluate(double[] inputs) {
        // With no inputs, x starts from 0.0.
        double x = clampToDomain(domain, 0, inputs.length > 0 ? inputs[0] : 0.0);
        double power = Math.pow(x, exponent);
        // c0 sets the output count, so c1 must have at least as many entries.
        double[] out = new double[c0.length];
        for (int i = 0; i < out.length; i++) {
            // For example, c0 0, c1 1 and exponent 2 at x 0.5 give 0 + 0.25 * 1 = 0.25.
            out[i] = c0[i] + power * (c1[i] - c0[i]);
        }
        return clampToRange(range, out);
    }

    @Override
    public double[] getValues() {
        return domain;
    }

    @Override
    public int getCount() {
        return c0.length;
    }

    @Override
    public double[] getDerivative() {
        return range;
    }
}
