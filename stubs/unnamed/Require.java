// Stand-in for kotlin's require(false) { message } under the holder name Require.
package unnamed;

public final class Require {
    private Require() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
