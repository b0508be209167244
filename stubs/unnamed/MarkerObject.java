package unnamed;

/** Stand-in for the type of the Compose runtime's Composer.Empty under the name MarkerObject (see Marker). */
// It extends ChartStyle: the PDF page view reads its default style (ChartStyles.DEFAULT) as a MarkerObject.
public interface MarkerObject extends ChartStyle {
}
