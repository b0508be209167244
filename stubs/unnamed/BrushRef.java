package unnamed;

/** Stand-in for the Compose runtime's State under the name BrushRef (see ValueAccessor). */
public interface BrushRef extends ValueAccessor {
}
