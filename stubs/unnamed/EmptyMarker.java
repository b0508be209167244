package unnamed;

/** Stand-in for the type of the Compose runtime's Composer.Empty under the name EmptyMarker (see Marker). */
public interface EmptyMarker {
    EmptyMarker INSTANCE = Marker.EMPTY;
}
