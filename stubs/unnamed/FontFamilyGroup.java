// Stand-in for Compose text's FontListFontFamily: a font family made of a list of fonts.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class FontFamilyGroup {
    public final FontSource source;
    public final List<FontVariant> fonts;

    public FontFamilyGroup(FontSource source, FontVariant[] variants) {
        this.source = source;
        this.fonts = Arrays.asList(variants);
    }
}
