package unnamed;

/**
 * The code space of a Type 0 font whose encoding names no known CMap: two-byte codes, as with
 * Identity. An embedded encoding CMap's own ranges take its place where the font has one.
 */
public final class DefaultCodeSpace extends CodeSpace {
    public static final DefaultCodeSpace INSTANCE = new DefaultCodeSpace();

    private DefaultCodeSpace() {
    }

    @Override
    public int codeLength(byte[] bytes, int offset) {
        return Math.min(2, bytes.length - offset);
    }
}
