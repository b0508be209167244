package unnamed;

/**
 * The style parameter of the PDF page view (LineLayoutKt.ChartBody); the body always takes
 * ChartStyles.DEFAULT. MarkerObject extends it, the type the default is read as.
 */
public interface ChartStyle {
}
