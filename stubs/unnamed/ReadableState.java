package unnamed;

/** Stand-in for the Compose runtime's State (see ValueAccessor). */
public interface ReadableState extends ValueAccessor {
}
