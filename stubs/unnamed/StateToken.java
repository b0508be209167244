// Stand-in for kotlinx.coroutines' internal Symbol under the name StateToken: a named marker
// object compared by reference (CLOSED, STATE_REG, NO_RESULT...).
package unnamed;

public final class StateToken {
    public final String symbol;

    /** mask is the Kotlin default-argument mask of the constructor (unused). */
    public StateToken(String symbol, int mask) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
