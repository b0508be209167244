// Stand-in for Compose text's SpanStyle under the name SpanStyleValue: the character style of a
// text range. Unset values are null, Color.Unspecified or TextUnit.Unspecified.
package unnamed;

public class SpanStyleValue {
    public ColorValue color = new ColorValue(ColorConstants.UNSPECIFIED);
    public long fontSize = TextUnitAccessor.UNSPECIFIED;
    /** The font weight. */
    public ScriptRun scriptRun;
    /** The font style (normal or italic). */
    public StartOffset startOffset;
    /** The font synthesis. */
    public EndOffset endOffset;
    public String featureSettings;
    public long letterSpacing = TextUnitAccessor.UNSPECIFIED;
    public BaselineShiftValue baselineShift;
    public GeometricTransform geometricTransform;
    public long background = ColorConstants.UNSPECIFIED;
    public TextDecorationValue textDecoration;
    public ShadowValue shadow;
}
