package unnamed;

/** Stand-in for the Compose runtime's PersistentCompositionLocalMap under the short name ei2 (see LocalValueMap). */
public interface ei2 extends LocalValueMap {
}
