package unnamed;

/** Stand-in for the type of Composer.Empty under the name SharedConstant (see Marker). */
public interface SharedConstant {
}
