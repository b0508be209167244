// Stand-in for kotlinx.serialization's PrimitiveKind.BYTE under the name ByteKind.
package unnamed;

public final class ByteKind {
    public static final ByteKind INSTANCE = new ByteKind();

    private ByteKind() {
    }

    @Override
    public String toString() {
        return "BYTE";
    }
}
