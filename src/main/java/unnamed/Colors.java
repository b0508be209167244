/*
 * Holds ARGB color literals, each turned once into a long by ColorUtils.fromArgb when the class is
 * initialized; callers read them as static fields and never create an instance, since the class is
 * abstract. The numbered constants come first in blank-line-separated groups of four, then in
 * pairs, then in an unbroken run. Many of them repeat the same literal, so changing one field does
 * not change its duplicates. Five named constants at the end each carry their own described use.
 * Reading any one field runs every fromArgb call in the class, in textual order.
 */
package unnamed;

/**
 * Color constants built from ARGB values.
 */
public abstract class Colors {

    /**
     * Each literal keeps alpha in its top byte, so 0xFF844C72 splits into alpha 0xFF (255,
     * opaque), red 0x84 (132), green 0x4C (76) and blue 0x72 (114). The L suffix keeps the literal
     * a long worth 4286860402. Without it, 0xFF844C72 is an int equal to -8106894, which
     * sign-extends to a long with its upper 32 bits set. Every literal in this class except SCRIM
     * starts with 0xFF, so all the others are fully opaque.
     */
    public static final long Color1 = ColorUtils.fromArgb(0xFF844C72L);
    /**
     * 0xFFFFFFFF, opaque white, is written out again for many other fields, such as Color6,
     * Color10, Color14 and Color37. Each is its own field, so editing this one leaves the rest
     * unchanged.
     */
    public static final long Color2 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color3 = ColorUtils.fromArgb(0xFFFFD8EEL);
    /**
     * Color108 is built from this same literal, 0xFF69345A, and Color1 and Color133 likewise share
     * 0xFF844C72.
     */
    public static final long Color4 = ColorUtils.fromArgb(0xFF69345AL);

    /**
     * These fields are set by a method call rather than a literal, so none of them is a
     * compile-time constant. They cannot label a switch case, and other classes read them at run
     * time instead of inlining them, so a changed value takes effect without recompiling callers.
     * If fromArgb threw for any literal, Colors would fail to initialize with
     * ExceptionInInitializerError, and every later access would throw NoClassDefFoundError.
     */
    public static final long Color5 = ColorUtils.fromArgb(0xFF705766L);
    public static final long Color6 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color7 = ColorUtils.fromArgb(0xFFFADAEBL);
    public static final long Color8 = ColorUtils.fromArgb(0xFF57404EL);

    public static final long Color9 = ColorUtils.fromArgb(0xFF81533FL);
    public static final long Color10 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color11 = ColorUtils.fromArgb(0xFFFFDBCDL);
    public static final long Color12 = ColorUtils.fromArgb(0xFF653C2AL);

    public static final long Color13 = ColorUtils.fromArgb(0xFFBA1A1AL);
    public static final long Color14 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color15 = ColorUtils.fromArgb(0xFFFFDAD6L);
    public static final long Color16 = ColorUtils.fromArgb(0xFF93000AL);

    /**
     * 0xFFFFF8F9 recurs nine times, in Color17, Color19, Color30, Color52, Color54, Color65,
     * Color87, Color89 and Color100, so a change meant for all of them has to be made at each
     * field.
     */
    public static final long Color17 = ColorUtils.fromArgb(0xFFFFF8F9L);
    /**
     * 0xFF201A1D is shared by Color18, Color20, Color53, Color88 and Color137.
     */
    public static final long Color18 = ColorUtils.fromArgb(0xFF201A1DL);
    public static final long Color19 = ColorUtils.fromArgb(0xFFFFF8F9L);
    public static final long Color20 = ColorUtils.fromArgb(0xFF201A1DL);

    public static final long Color21 = ColorUtils.fromArgb(0xFFEFDEE6L);
    public static final long Color22 = ColorUtils.fromArgb(0xFF4F444AL);
    public static final long Color23 = ColorUtils.fromArgb(0xFF81737AL);
    public static final long Color24 = ColorUtils.fromArgb(0xFFD3C2CAL);

    /**
     * 0xFF000000 is the same literal used by BLACK and ICON_FILL at the end of the class and by
     * numbered fields such as Color60 and Color90.
     */
    public static final long Color25 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color26 = ColorUtils.fromArgb(0xFF362E32L);
    public static final long Color27 = ColorUtils.fromArgb(0xFFFBEDF3L);
    public static final long Color28 = ColorUtils.fromArgb(0xFFF7B1DEL);

    public static final long Color29 = ColorUtils.fromArgb(0xFFE4D7DCL);
    public static final long Color30 = ColorUtils.fromArgb(0xFFFFF8F9L);
    public static final long Color31 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color32 = ColorUtils.fromArgb(0xFFFEF0F5L);

    public static final long Color33 = ColorUtils.fromArgb(0xFFF8EAF0L);
    public static final long Color34 = ColorUtils.fromArgb(0xFFF2E5EAL);
    /**
     * 0xFFEDDFE4 appears here and again in Color103, Color123, Color125, Color131, Color158,
     * Color166, Color193 and Color201.
     */
    public static final long Color35 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color36 = ColorUtils.fromArgb(0xFF562448L);
    public static final long Color37 = ColorUtils.fromArgb(0xFFFFFFFFL);

    /**
     * From here through Color51 the fields come in pairs, and the second field of each pair is
     * always 0xFFFFFFFF.
     */
    public static final long Color38 = ColorUtils.fromArgb(0xFF955A82L);
    public static final long Color39 = ColorUtils.fromArgb(0xFFFFFFFFL);

    public static final long Color40 = ColorUtils.fromArgb(0xFF45303DL);
    public static final long Color41 = ColorUtils.fromArgb(0xFFFFFFFFL);

    public static final long Color42 = ColorUtils.fromArgb(0xFF7F6675L);
    public static final long Color43 = ColorUtils.fromArgb(0xFFFFFFFFL);

    public static final long Color44 = ColorUtils.fromArgb(0xFF522C1BL);
    public static final long Color45 = ColorUtils.fromArgb(0xFFFFFFFFL);

    public static final long Color46 = ColorUtils.fromArgb(0xFF91624DL);
    public static final long Color47 = ColorUtils.fromArgb(0xFFFFFFFFL);

    public static final long Color48 = ColorUtils.fromArgb(0xFF740006L);
    public static final long Color49 = ColorUtils.fromArgb(0xFFFFFFFFL);

    public static final long Color50 = ColorUtils.fromArgb(0xFFCF2C27L);
    public static final long Color51 = ColorUtils.fromArgb(0xFFFFFFFFL);

    /**
     * Color52, Color53 and Color54 repeat the same alternation of 0xFFFFF8F9 and 0xFF201A1D found
     * in Color17 to Color20.
     */
    public static final long Color52 = ColorUtils.fromArgb(0xFFFFF8F9L);
    public static final long Color53 = ColorUtils.fromArgb(0xFF201A1DL);
    public static final long Color54 = ColorUtils.fromArgb(0xFFFFF8F9L);

    public static final long Color55 = ColorUtils.fromArgb(0xFF160F13L);
    public static final long Color56 = ColorUtils.fromArgb(0xFFEFDEE6L);

    public static final long Color57 = ColorUtils.fromArgb(0xFF3E3339L);
    public static final long Color58 = ColorUtils.fromArgb(0xFF5B4F55L);
    public static final long Color59 = ColorUtils.fromArgb(0xFF776970L);

    public static final long Color60 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color61 = ColorUtils.fromArgb(0xFF362E32L);

    public static final long Color62 = ColorUtils.fromArgb(0xFFFBEDF3L);
    public static final long Color63 = ColorUtils.fromArgb(0xFFF7B1DEL);
    public static final long Color64 = ColorUtils.fromArgb(0xFFD0C3C8L);
    public static final long Color65 = ColorUtils.fromArgb(0xFFFFF8F9L);

    public static final long Color66 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color67 = ColorUtils.fromArgb(0xFFFEF0F5L);
    public static final long Color68 = ColorUtils.fromArgb(0xFFF2E5EAL);
    public static final long Color69 = ColorUtils.fromArgb(0xFFE7D9DFL);

    public static final long Color70 = ColorUtils.fromArgb(0xFFDBCED3L);

    /**
     * From here on the fields have no blank-line grouping. Declaration order is also the order in
     * which fromArgb runs during class initialization. No initializer reads another field, so
     * reordering the fields changes no value.
     */
    public static final long Color71 = ColorUtils.fromArgb(0xFF4A1A3EL);
    public static final long Color72 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color73 = ColorUtils.fromArgb(0xFF6C375CL);
    public static final long Color74 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color75 = ColorUtils.fromArgb(0xFF3A2633L);
    public static final long Color76 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color77 = ColorUtils.fromArgb(0xFF594250L);
    public static final long Color78 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color79 = ColorUtils.fromArgb(0xFF462312L);
    public static final long Color80 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color81 = ColorUtils.fromArgb(0xFF683F2CL);
    public static final long Color82 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color83 = ColorUtils.fromArgb(0xFF600004L);
    public static final long Color84 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color85 = ColorUtils.fromArgb(0xFF98000AL);
    public static final long Color86 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color87 = ColorUtils.fromArgb(0xFFFFF8F9L);
    public static final long Color88 = ColorUtils.fromArgb(0xFF201A1DL);
    public static final long Color89 = ColorUtils.fromArgb(0xFFFFF8F9L);
    public static final long Color90 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color91 = ColorUtils.fromArgb(0xFFEFDEE6L);
    public static final long Color92 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color93 = ColorUtils.fromArgb(0xFF33292FL);
    public static final long Color94 = ColorUtils.fromArgb(0xFF51464CL);
    public static final long Color95 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color96 = ColorUtils.fromArgb(0xFF362E32L);
    public static final long Color97 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color98 = ColorUtils.fromArgb(0xFFF7B1DEL);
    public static final long Color99 = ColorUtils.fromArgb(0xFFC2B5BBL);
    public static final long Color100 = ColorUtils.fromArgb(0xFFFFF8F9L);
    public static final long Color101 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color102 = ColorUtils.fromArgb(0xFFFBEDF3L);
    public static final long Color103 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color104 = ColorUtils.fromArgb(0xFFDED1D6L);
    public static final long Color105 = ColorUtils.fromArgb(0xFFD0C3C8L);
    public static final long Color106 = ColorUtils.fromArgb(0xFFF7B1DEL);
    public static final long Color107 = ColorUtils.fromArgb(0xFF4F1E42L);
    public static final long Color108 = ColorUtils.fromArgb(0xFF69345AL);
    public static final long Color109 = ColorUtils.fromArgb(0xFFFFD8EEL);
    public static final long Color110 = ColorUtils.fromArgb(0xFFDDBECFL);
    public static final long Color111 = ColorUtils.fromArgb(0xFF3F2A37L);
    public static final long Color112 = ColorUtils.fromArgb(0xFF57404EL);
    public static final long Color113 = ColorUtils.fromArgb(0xFFFADAEBL);
    public static final long Color114 = ColorUtils.fromArgb(0xFFF4B9A0L);
    public static final long Color115 = ColorUtils.fromArgb(0xFF4B2716L);
    public static final long Color116 = ColorUtils.fromArgb(0xFF653C2AL);
    public static final long Color117 = ColorUtils.fromArgb(0xFFFFDBCDL);
    public static final long Color118 = ColorUtils.fromArgb(0xFFFFB4ABL);
    public static final long Color119 = ColorUtils.fromArgb(0xFF690005L);
    public static final long Color120 = ColorUtils.fromArgb(0xFF93000AL);
    public static final long Color121 = ColorUtils.fromArgb(0xFFFFDAD6L);
    /**
     * 0xFF181215 recurs nine times, in Color122, Color124, Color134, Color157, Color159, Color169,
     * Color192, Color194 and Color204.
     */
    public static final long Color122 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color123 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color124 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color125 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color126 = ColorUtils.fromArgb(0xFF4F444AL);
    public static final long Color127 = ColorUtils.fromArgb(0xFFD3C2CAL);
    public static final long Color128 = ColorUtils.fromArgb(0xFF9B8D94L);
    public static final long Color129 = ColorUtils.fromArgb(0xFF4F444AL);
    public static final long Color130 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color131 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color132 = ColorUtils.fromArgb(0xFF362E32L);
    public static final long Color133 = ColorUtils.fromArgb(0xFF844C72L);
    public static final long Color134 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color135 = ColorUtils.fromArgb(0xFF3F373BL);
    /**
     * Color136 through Color140 have equal alpha and rising channels: red goes 0x13, 0x20, 0x25,
     * 0x2F, 0x3B, that is 19, 32, 37, 47 and 59. Each field in this stretch is therefore lighter
     * than the one before it, and inserting a value out of that order breaks the progression.
     */
    public static final long Color136 = ColorUtils.fromArgb(0xFF130C10L);
    public static final long Color137 = ColorUtils.fromArgb(0xFF201A1DL);
    public static final long Color138 = ColorUtils.fromArgb(0xFF251E22L);
    public static final long Color139 = ColorUtils.fromArgb(0xFF2F282CL);
    public static final long Color140 = ColorUtils.fromArgb(0xFF3B3337L);
    public static final long Color141 = ColorUtils.fromArgb(0xFFFFCFEBL);
    public static final long Color142 = ColorUtils.fromArgb(0xFF421337L);
    public static final long Color143 = ColorUtils.fromArgb(0xFFBC7DA7L);
    /**
     * Color141 to Color156 repeat a four-field pattern, and each group of four ends in 0xFF000000:
     * Color144, Color148, Color152 and Color156.
     */
    public static final long Color144 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color145 = ColorUtils.fromArgb(0xFFF4D4E5L);
    public static final long Color146 = ColorUtils.fromArgb(0xFF33202CL);
    public static final long Color147 = ColorUtils.fromArgb(0xFFA58999L);
    public static final long Color148 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color149 = ColorUtils.fromArgb(0xFFFFD3C1L);
    public static final long Color150 = ColorUtils.fromArgb(0xFF3E1C0CL);
    public static final long Color151 = ColorUtils.fromArgb(0xFFB9856EL);
    public static final long Color152 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color153 = ColorUtils.fromArgb(0xFFFFD2CCL);
    public static final long Color154 = ColorUtils.fromArgb(0xFF540003L);
    public static final long Color155 = ColorUtils.fromArgb(0xFFFF5449L);
    public static final long Color156 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color157 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color158 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color159 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color160 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color161 = ColorUtils.fromArgb(0xFF4F444AL);
    public static final long Color162 = ColorUtils.fromArgb(0xFFE9D8DFL);
    public static final long Color163 = ColorUtils.fromArgb(0xFFBDAEB5L);
    public static final long Color164 = ColorUtils.fromArgb(0xFF9B8C93L);
    public static final long Color165 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color166 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color167 = ColorUtils.fromArgb(0xFF2F282CL);
    public static final long Color168 = ColorUtils.fromArgb(0xFF6B365BL);
    public static final long Color169 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color170 = ColorUtils.fromArgb(0xFF4B4246L);
    public static final long Color171 = ColorUtils.fromArgb(0xFF0B0609L);
    public static final long Color172 = ColorUtils.fromArgb(0xFF231C1FL);
    public static final long Color173 = ColorUtils.fromArgb(0xFF2D262AL);
    public static final long Color174 = ColorUtils.fromArgb(0xFF383035L);
    public static final long Color175 = ColorUtils.fromArgb(0xFF443B40L);
    /**
     * Color176 to Color191 follow a similar four-field pattern of light, 0xFF000000, mid and very
     * dark literals. Color176 and Color180 share 0xFFFFEBF4.
     */
    public static final long Color176 = ColorUtils.fromArgb(0xFFFFEBF4L);
    public static final long Color177 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color178 = ColorUtils.fromArgb(0xFFF3AEDAL);
    public static final long Color179 = ColorUtils.fromArgb(0xFF1E0017L);
    public static final long Color180 = ColorUtils.fromArgb(0xFFFFEBF4L);
    public static final long Color181 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color182 = ColorUtils.fromArgb(0xFFD9BACBL);
    public static final long Color183 = ColorUtils.fromArgb(0xFF160611L);
    public static final long Color184 = ColorUtils.fromArgb(0xFFFFECE5L);
    public static final long Color185 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color186 = ColorUtils.fromArgb(0xFFF0B59DL);
    public static final long Color187 = ColorUtils.fromArgb(0xFF1B0500L);
    public static final long Color188 = ColorUtils.fromArgb(0xFFFFECE9L);
    public static final long Color189 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color190 = ColorUtils.fromArgb(0xFFFFAEA4L);
    public static final long Color191 = ColorUtils.fromArgb(0xFF220001L);
    public static final long Color192 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color193 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color194 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color195 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color196 = ColorUtils.fromArgb(0xFF4F444AL);
    public static final long Color197 = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long Color198 = ColorUtils.fromArgb(0xFFFDEBF3L);
    public static final long Color199 = ColorUtils.fromArgb(0xFFCFBEC6L);
    public static final long Color200 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color201 = ColorUtils.fromArgb(0xFFEDDFE4L);
    public static final long Color202 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color203 = ColorUtils.fromArgb(0xFF6B365BL);
    public static final long Color204 = ColorUtils.fromArgb(0xFF181215L);
    public static final long Color205 = ColorUtils.fromArgb(0xFF574E52L);
    public static final long Color206 = ColorUtils.fromArgb(0xFF000000L);
    public static final long Color207 = ColorUtils.fromArgb(0xFF251E22L);
    public static final long Color208 = ColorUtils.fromArgb(0xFF362E32L);
    public static final long Color209 = ColorUtils.fromArgb(0xFF41393DL);
    public static final long Color210 = ColorUtils.fromArgb(0xFF4D4449L);

    /** The fill of the app's vector icons (Color.Black). */
    public static final long ICON_FILL = ColorUtils.fromArgb(0xFF000000L);
    /** The light grey behind the sample pages of the split-pages tooltip. */
    public static final long PAGE_BACKGROUND = ColorUtils.fromArgb(0xFFDDDDDDL);
    /** Black, the dark backdrop behind a PDF page, and the translucent scrim over the crop overlay. */
    public static final long BLACK = ColorUtils.fromArgb(0xFF000000L);
    /**
     * Each channel here is 0x30, which is 48 of 255 or about 19 percent. This gives an opaque
     * neutral grey with equal red, green and blue.
     */
    public static final long BACKDROP = ColorUtils.fromArgb(0xFF303030L);
    /**
     * The alpha 0x99 is 153 of 255, so this black is drawn at 60 percent opacity. It is the only
     * literal in the class whose alpha byte is not 0xFF, and its red, green and blue are all zero.
     */
    public static final long SCRIM = ColorUtils.fromArgb(0x99000000L);
}
