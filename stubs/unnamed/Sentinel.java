// Stand-in for kotlinx.coroutines.internal.Symbol under the name Sentinel: a named marker object
// compared by identity (EMPTY, UNDEFINED, REUSABLE_CLAIMED...).
package unnamed;

public final class Sentinel {
    public static final Sentinel EMPTY = new Sentinel("EMPTY");

    public final String symbol;

    public Sentinel(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
