package unnamed;

/** A PDF function: m input values to n output values. */
public abstract class DoubleFunction {
    public abstract double[] evaluate(double[] inputs);
}
