/*
 * Evaluates a stitching function. The input is clamped to Domain, and the count of Bounds entries
 * not above it selects a sub-function. The input is then remapped with that interval's Encode
 * pair, and the sub-function's outputs are clamped to Range.
 */
package unnamed;

import java.util.List;

/**
 * Function type 3: the domain is cut at Bounds into k intervals; the interval holding x picks the
 * sub-function, and x is mapped into that function's Encode pair.
 */
public final class StitchingFunction extends PdfFunction {
    public final double[] domain;
    public final double[] range;
    public final List functions;
    public final double[] bounds;
    public final double[] encode;

    public StitchingFunction(double[] domain, double[] range, List functions, double[] bounds, double[] encode) {
        this.domain = domain;
        this.range = range;
        this.functions = functions;
        this.bounds = bounds;
        this.encode = encode;
    }

    @Override
    public double[] evaluate(double[] inputs) {
        double x = clampToDomain(domain, 0, inputs.length > 0 ? inputs[0] : 0.0);
        int k = functions.size();
        int index = 0;
        // A value equal to a bound belongs to the interval above it: with Domain 0..1 and Bounds
        // [0.5], x = 0.5 and x = 0.75 both pick index 1, whose interval is 0.5..1.
        while (index < bounds.length && x >= bounds[index]) {
            index++;
        }
        if (index >= k) {
            index = k - 1;
        }
        double low = index == 0 ? domain[0] : bounds[index - 1];
        double high = index == bounds.length ? domain[1] : bounds[index];
        // When Encode is too short for this interval, the pair falls back to 0 and 1.
        double e0 = 2 * index + 1 < encode.length ? encode[2 * index] : 0.0;
        double e1 = 2 * index + 1 < encode.length ? encode[2 * index + 1] : 1.0;
        double mapped = interpolate(x, low, high, e0, e1);
        return clampToRange(range, ((PdfFunction) functions.get(index)).evaluate(new double[]{mapped}));
    }

    @Override
    public double[] getValues() {
        return domain;
    }

    @Override
    public int getCount() {
        return functions.isEmpty() ? 0 : ((PdfFunction) functions.get(0)).getCount();
    }

    @Override
    public double[] getDerivative() {
        return range;
    }
}
