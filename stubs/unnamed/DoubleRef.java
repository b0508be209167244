// Stand-in for kotlin.jvm.internal.Ref.DoubleRef: a mutable double captured by a lambda.
package unnamed;

public final class DoubleRef {
    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
