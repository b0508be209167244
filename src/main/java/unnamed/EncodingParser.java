package unnamed;

/** Reads an encoding written as space-separated code=glyphName pairs into a 256-entry table. */
public final class EncodingParser {
    private EncodingParser() {
    }

    /** Codes with no pair stay null. */
    public static String[] parse(String pairs) {
        String[] table = new String[256];
        for (String pair : pairs.trim().split(" +")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            int code = Integer.parseInt(pair.substring(0, eq));
            if (code >= 0 && code < 256) {
                table[code] = pair.substring(eq + 1);
            }
        }
        return table;
    }
}
