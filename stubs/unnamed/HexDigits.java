// Stand-in for OkHttp's HEX_DIGITS table: the upper-case hex digits a
// percent escape is written with.
package unnamed;

public final class HexDigits {
    private HexDigits() {
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
