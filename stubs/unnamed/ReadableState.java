package unnamed;

/** Stand-in for the Compose runtime's State under the name ReadableState (see ValueAccessor). */
public interface ReadableState extends ValueAccessor {
}
