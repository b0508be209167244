package unnamed;

import java.util.Map;

/** Prints one PDF dictionary entry as "/Key value" (kind 14, ReadOnlyObjectMap.toString). */
public final class MapEntryPrinter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public MapEntryPrinter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return "/" + e.getKey() + " " + e.getValue();
    }
}
