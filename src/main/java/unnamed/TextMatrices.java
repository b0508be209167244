package unnamed;

/** Matrix steps of the text operators (row-vector convention, as cm). */
final class TextMatrices {
    private TextMatrices() {
    }

    /** [1 0 0 1 tx ty] x m: m moved by (tx, ty) in its own space. */
    static AffineMatrix translate(AffineMatrix m, double tx, double ty) {
        return new AffineMatrix(m.a, m.b, m.c, m.d, tx * m.a + ty * m.c + m.e, tx * m.b + ty * m.d + m.f);
    }
}
