/*
 * Converts between dp, px and sp using the density and font scale that the implementer supplies.
 * The dp-to-px methods multiply by density and the px-to-dp methods divide by it. The sp methods
 * first check the packed unit type. From font scale 1.03 upward they use a converter looked up
 * from the scaling table, and they fall back to plain multiplication or division by the font scale
 * when no converter is found. The size methods apply the same scaling to two floats packed in one
 * long.
 */
package unnamed;

public interface Density {

    default float getDensity() {
        return density();
    }

    default float getFontScale() {
        return fontScale();
    }

    float density();

    float fontScale();

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /**
     * Rounds the scaled value half up. For example, density 2.5 and dp 3 give 7.5, which rounds to
     * 8.
     */
    default int roundToPx(float dp) {
        float px = toPx(dp);

        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }

        return Math.round(px);
    }

    /**
     * Returns the value scaled by font scale only, with no density. For example, font scale 1.0 is
     * below 1.03, so 16sp gives 16. spToPx then multiplies this by density.
     */
    default float spToPxRaw(long sp) {
        if (!TextUnit.isEqual(TextUnitAccessor.getType(sp), 4294967296L)) {
            Preconditions.fail("Only Sp can convert to Px");
        }
        float[] table = FontScalingTable.table;
        // font scales from 1.03 on go through the scaling table
        if (getFontScale() >= 1.03f) {
            FontConverter converter = FontScalingTable.lookup(getFontScale());
            if (converter == null) {
                return getFontScale() * TextUnitAccessor.getValue(sp);
            }
            return converter.fromSp(TextUnitAccessor.getValue(sp));
        }
        return getFontScale() * TextUnitAccessor.getValue(sp);
    }

    default int roundToPx(long sp) {
        return Math.round(spToPx(sp));
    }

    default float spToPx(long sp) {
        if (!TextUnit.isEqual(TextUnitAccessor.getType(sp), 4294967296L)) {
            Preconditions.fail("Only Sp can convert to Px");
        }
        return toPx(spToPxRaw(sp));
    }

    default long toPxSize(long dp) {
        // the sentinel value is passed through unchanged
        if (dp == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float x = toPx(PackedOffset.getX(dp));
        float y = toPx(PackedOffset.getY(dp));
        // x goes in the high 32 bits and y in the low 32 bits. Masking y keeps its sign bit from
        // filling the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Same division as toDp, taking an int. For example, 300 with density 2 gives 150.
     */
    default  float intToDp(int i) {
        return i / ((getDensity()));
    }

    default long toDpSize(long px) {
        if (px == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return PackedOffset.packFloats(toDp(Float.intBitsToFloat((int) (px >> 32))), toDp(Float.intBitsToFloat((int) (px
                & 4294967295L))));
    }

    default long pxToSp(float px) {
        float[] table = FontScalingTable.table;
        if (getFontScale() >= 1.03f) {
            FontConverter converter = FontScalingTable.lookup(getFontScale());
            float sp = px;
            if (converter != null) {
                sp = converter.toSp(px);
            } else {
                sp /= getFontScale();
            }
            return TextUnitAccessor.pack(sp, 4294967296L);
        }
        return TextUnitAccessor.pack(px / getFontScale(), 4294967296L);
    }

    /**
     * The argument is divided by density first and then by font scale. With density 2 and font
     * scale 1, 32 becomes 16 and is packed as 16 with the same type code that the sp checks use.
     */
    default long dpToSp(float dp) {
        return pxToSp(toDp(dp));
    }
}
