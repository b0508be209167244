package unnamed;

import java.util.Map;

/**
 * Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name LocalValueMap:
 * an immutable map from CompositionLocal (LocalKey) to its value holder (LocalValue). Every
 * instance is a PersistentHashMap.
 */
public interface LocalValueMap extends Map<Object, Object> {
    LocalValueMap EMPTY = PersistentHashMap.EMPTY;

    /** A map with key bound to value (this map when nothing changes). */
    PersistentHashMap putValue(LocalKey key, LocalValue value);
}
