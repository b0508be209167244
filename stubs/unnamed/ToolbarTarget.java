// Stand-in for Compose UI's PlatformTextInputService.updateTextLayoutResult under the name
// ToolbarTarget.show: keeps what the input method is told of the focused field's layout (the value,
// the offset mapping, the text layout, the field-to-window transform and the inner and decoration
// bounds in the field's window coordinates).
package unnamed;

public class ToolbarTarget {
    public Object value;
    public Object offsetMapping;
    public TextLayout textLayout;
    public Object toWindowTransform;
    public Placement innerBounds;
    public Placement decorationBounds;

    public void show(Object value, Object offsetMapping, TextLayout textLayout, Object toWindowTransform, Placement innerBounds,
            Placement decorationBounds) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.textLayout = textLayout;
        this.toWindowTransform = toWindowTransform;
        this.innerBounds = innerBounds;
        this.decorationBounds = decorationBounds;
    }
}
