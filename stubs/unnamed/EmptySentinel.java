package unnamed;

/** Stand-in for the type of the Compose runtime's Composer.Empty under the name EmptySentinel (see Marker). */
public interface EmptySentinel {
}
