package unnamed;

/** Stand-in for the Compose runtime's State under the name ReadableValue (see ValueAccessor). */
public interface ReadableValue extends ValueAccessor {
}
