// Stand-in for protobuf's UnsafeUtil byte writes under the name UnsafeBytes: here the offset is
// the index in the array itself (no raw memory access).
package unnamed;

public final class UnsafeBytes {
    private UnsafeBytes() {
    }

    public static void putByte(byte[] target, long offset, byte value) {
        target[(int) offset] = value;
    }
}
