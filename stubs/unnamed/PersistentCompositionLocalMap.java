package unnamed;

/** Stand-in for the Compose runtime's PersistentCompositionLocalMap under the short name PersistentCompositionLocalMap (see LocalValueMap). */
public interface PersistentCompositionLocalMap extends LocalValueMap {
}
