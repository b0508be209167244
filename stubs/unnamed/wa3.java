package unnamed;

/** Stand-in for the Compose runtime's State under the name wa3 (see ValueAccessor). */
public interface wa3 extends ValueAccessor {
}
