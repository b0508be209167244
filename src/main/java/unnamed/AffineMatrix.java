package unnamed;

/** A PDF transformation matrix [a b c d e f]: x' = a*x + c*y + e, y' = b*x + d*y + f. */
public final class AffineMatrix {
    public static final AffineMatrix IDENTITY = new AffineMatrix(1.0, 0.0, 0.0, 1.0, 0.0, 0.0);

    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public AffineMatrix(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** The point (x, y) mapped by this matrix, as a pair of Doubles. */
    public final ValuePair transform(double x, double y) {
        return new ValuePair(this.a * x + this.c * y + this.e, this.b * x + this.d * y + this.f);
    }

    /** m concatenated before this matrix (m x this), as the cm operator concatenates onto the CTM. */
    public final AffineMatrix multiply(AffineMatrix m) {
        return new AffineMatrix(
            m.a * this.a + m.b * this.c,
            m.a * this.b + m.b * this.d,
            m.c * this.a + m.d * this.c,
            m.c * this.b + m.d * this.d,
            m.e * this.a + m.f * this.c + this.e,
            m.e * this.b + m.f * this.d + this.f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AffineMatrix)) {
            return false;
        }
        AffineMatrix m = (AffineMatrix) other;
        return Double.compare(m.a, a) == 0 && Double.compare(m.b, b) == 0 && Double.compare(m.c, c) == 0
            && Double.compare(m.d, d) == 0 && Double.compare(m.e, e) == 0 && Double.compare(m.f, f) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {a, b, c, d, e, f});
    }

    @Override
    public String toString() {
        return "AffineMatrix(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ", e=" + e + ", f=" + f + ")";
    }
}
