// Stand-in for Compose UI text's FontFamily under the name FontFamilySpec: the font family a text
// is set in (the text stand-in draws in the default family).
package unnamed;

public class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
