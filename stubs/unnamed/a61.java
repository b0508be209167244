// Stand-in for OkHttp's HEX_DIGITS table under the short name a61: the upper-case hex digits a
// percent escape is written with.
package unnamed;

public final class a61 {
    private a61() {
    }

    public static final char[] j = "0123456789ABCDEF".toCharArray();
}
