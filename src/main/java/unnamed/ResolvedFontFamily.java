/*
 * Is a FontFamilyGroup built from a font source and its variants, adding nothing further.
 */
package unnamed;

public final class ResolvedFontFamily extends FontFamilyGroup {
    public ResolvedFontFamily(FontSource source, FontVariant[] variants) {
        super(source, variants);
    }
}
