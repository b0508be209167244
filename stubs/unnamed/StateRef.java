package unnamed;

/** Stand-in for the Compose runtime's State under the name StateRef (see ValueAccessor). */
public interface StateRef extends ValueAccessor {
}
