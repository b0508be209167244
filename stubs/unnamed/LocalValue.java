package unnamed;

/** Stand-in for the Compose runtime's ValueHolder of a CompositionLocal: gives the provided value. */
public interface LocalValue {
    Object getValue(LocalValueMap map);
}
