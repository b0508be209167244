// Stand-in for Compose UI's TransformedText under the name FilteredText: the shown text and the
// offset mapping between it and the original.
package unnamed;

public final class FilteredText {
    public final StyledText text;
    public final LengthMapping offsetMapping;

    public FilteredText(StyledText text, LengthMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
