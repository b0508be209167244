package unnamed;

/** Identity-H / Identity-V: every code is two bytes (a final odd byte is a code of its own). */
public final class IdentityCodeSpace extends CodeSpace {
    public static final IdentityCodeSpace INSTANCE = new IdentityCodeSpace();

    private IdentityCodeSpace() {
    }

    @Override
    public int codeLength(byte[] bytes, int offset) {
        return Math.min(2, bytes.length - offset);
    }
}
