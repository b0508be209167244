// Stand-in for Compose's ColorSpaces: the named colour spaces, matched to the platform's by identity.
package unnamed;

/** Stand-in for Compose's ColorSpaces: the named colour spaces, matched to the platform's by identity. */
public abstract class ColorSpaceIds {
    /**
     * Each entry carries only a name and an id, unlike Compose's ColorSpaces, whose spaces also
     * have a colour model and convert colours to and from XYZ.
     */
    public static final ColorSpaceId SRGB = new ColorSpaceId("sRGB IEC61966-2.1", 0);
    public static final ColorSpaceId LINEAR_SRGB = new ColorSpaceId("sRGB IEC61966-2.1 (Linear)", 1);
    public static final ColorSpaceId EXTENDED_SRGB = new ColorSpaceId("scRGB-nl IEC 61966-2-2:2003", 2);
    public static final ColorSpaceId LINEAR_EXTENDED_SRGB = new ColorSpaceId("scRGB IEC 61966-2-2:2003", 3);
    public static final ColorSpaceId BT709 = new ColorSpaceId("Rec. ITU-R BT.709-5", 4);
    public static final ColorSpaceId BT2020 = new ColorSpaceId("Rec. ITU-R BT.2020-1", 5);
    public static final ColorSpaceId DCI_P3 = new ColorSpaceId("SMPTE RP 431-2-2007 DCI (P3)", 6);
    public static final ColorSpaceId DISPLAY_P3 = new ColorSpaceId("Display P3", 7);
    public static final ColorSpaceId NTSC_1953 = new ColorSpaceId("NTSC (1953)", 8);
    public static final ColorSpaceId SMPTE_C = new ColorSpaceId("SMPTE-C RGB", 9);
    public static final ColorSpaceId ADOBE_RGB = new ColorSpaceId("Adobe RGB (1998)", 10);
    public static final ColorSpaceId PRO_PHOTO_RGB = new ColorSpaceId("ROMM RGB ISO 22028-2:2013", 11);
    public static final ColorSpaceId ACES = new ColorSpaceId("SMPTE ST 2065-1:2012 ACES", 12);
    public static final ColorSpaceId ACESCG = new ColorSpaceId("Academy S-2014-004 ACEScg", 13);
    public static final ColorSpaceId CIE_XYZ = new ColorSpaceId("Generic XYZ", 14);
    public static final ColorSpaceId CIE_LAB = new ColorSpaceId("Generic L*a*b*", 15);
    public static final ColorSpaceId BT2020_HLG = new ColorSpaceId("Hybrid Log Gamma encoding", 16);
    public static final ColorSpaceId BT2020_PQ = new ColorSpaceId("Perceptual Quantizer encoding", 17);
    public static final ColorSpaceId OK_LAB = new ColorSpaceId("Oklab", 18);
}
