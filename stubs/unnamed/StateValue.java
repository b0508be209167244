package unnamed;

/** Stand-in for the Compose runtime's State under the name StateValue (see ValueAccessor). */
public interface StateValue extends ValueAccessor {
}
