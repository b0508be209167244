package unnamed;

/** Stand-in for the Compose runtime's PersistentCompositionLocalMap (see LocalValueMap). */
public interface PersistentCompositionLocalMap extends LocalValueMap {
}
