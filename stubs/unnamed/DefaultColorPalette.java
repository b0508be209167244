// Stand-in for Compose foundation-layout's PaddingValues under the name DefaultColorPalette, where
// material3's DropdownMenuItem takes its content padding as a ColorPalette (ComposeUtils.Spinner):
// start, top, end and bottom in dp.
package unnamed;

public final class DefaultColorPalette extends ColorPalette {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public DefaultColorPalette(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
