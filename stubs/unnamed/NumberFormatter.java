// Stand-in for the app's number formatting under the name NumberFormatter: at most one decimal,
// no trailing zero (12.5 gives "12.5", 100 gives "100").
package unnamed;

import java.text.DecimalFormat;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatFloat(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
