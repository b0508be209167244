// Stand-in for kotlin.UByte boxed (the value class kotlin.UByte) under the name UByteValue: the raw
// byte bits in data, read as unsigned.
package unnamed;

public final class UByteValue {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByteValue && ((UByteValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 255);
    }
}
