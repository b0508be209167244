// Stand-in for a merged one-argument lambda under the name ByteFormatLambda: kind 8 formats a byte
// as two lower-case hex digits (joinToString's transform for odd-length CMap strings).
package unnamed;

public final class ByteFormatLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ByteFormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).byteValue() & 0xff);
    }
}
