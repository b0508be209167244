package unnamed;

/** Stand-in for the type of Composer.Empty under the name EmptySlot (see Marker). */
public interface EmptySlot {
}
