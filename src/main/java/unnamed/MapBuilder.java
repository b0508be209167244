package unnamed;

import java.util.LinkedHashMap;

/** A map filled in insertion order (kotlin's buildMap builder); build() gives the map itself. */
public final class MapBuilder extends LinkedHashMap<Object, Object> {
    public final MapBuilder build() {
        return this;
    }
}
