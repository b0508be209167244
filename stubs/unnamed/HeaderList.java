// Stand-in for OkHttp's Headers under the name CommonUtilsKt.parseCacheControl reads: HTTP
// header name/value pairs in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderList {
    private final List<String> namesAndValues;

    /** Pairs given flat: name0, value0, name1, value1, ... */
    public HeaderList(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        this.namesAndValues = new ArrayList<>(java.util.Arrays.asList(namesAndValues));
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }
}
