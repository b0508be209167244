package unnamed;

/** Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name LocalMap (see LocalValueMap). */
public interface LocalMap extends PersistentCompositionLocalMap {
    @Override
    default PersistentHashMap putValue(LocalKey key, LocalValue value) {
        return ((PersistentHashMap) this).put(key, value);
    }
}
