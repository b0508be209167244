// Stand-in for the adapter of a Compose transfer function to the platform's; kind 0 is the OETF, 1 the EOTF.
package unnamed;

import java.util.function.DoubleUnaryOperator;

/** Stand-in for the adapter of a Compose transfer function to the platform's; kind 0 is the OETF, 1 the EOTF. */
public final class TransferOperator implements DoubleUnaryOperator {
    public final DoubleUnaryOperator function;
    public final int kind;

    public TransferOperator(DoubleUnaryOperator function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double x) {
        return function.applyAsDouble(x);
    }
}
