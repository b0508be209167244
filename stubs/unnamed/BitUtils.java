// Stand-in for kotlin's Float.toRawBits() under the name BitUtils.
package unnamed;

public final class BitUtils {
    private BitUtils() {
    }

    public static int toBits(float value) {
        return Float.floatToRawIntBits(value);
    }
}
