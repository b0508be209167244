// Stand-in for OkHttp's parseHexDigit: the value of a hex digit.
package unnamed;

public final class HexDigitParser {
    private HexDigitParser() {
    }

    /** 0 to 15 for 0-9, a-f and A-F; -1 for any other character. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
