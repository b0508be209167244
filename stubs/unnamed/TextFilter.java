// Stand-in for Compose UI's VisualTransformation under the name TextFilter: the shown text for a
// text (see GraphicsUtils.identityTransformed for the one that keeps it).
package unnamed;

public interface TextFilter {
    FilteredText filter(StyledText text);
}
