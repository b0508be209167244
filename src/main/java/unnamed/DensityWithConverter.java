/*
 * A value object that pairs a density and a font scale with a FontConverter, which does the sp/px
 * conversion in both directions. Both conversions go through the converter and not through
 * fontScale, while equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements DensityScale {

    public final float density;
    public final float fontScale;
    public final FontConverter converter;

    @Override
    public final float spToPxRaw(long sp) {
        // only values of the Sp unit type can be converted
        if (UnitTypes.isSame(TextUnitAccessor.getType(sp), 4294967296L)) {
            return this.converter.toPx(TextUnitAccessor.getValue(sp));
        }
        // If Errors.fail returns, the conversion yields 0.0f.
        Errors.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float density() {
        return this.density;
    }

    @Override
    public final float fontScale() {
        return this.fontScale;
    }

    @Override
    public final long pxToSp(float px) {
        long sp;
        // The result is packed with the same unit-type constant that spToPxRaw checks, so a value
        // from here passes that check.
        float f = this.converter.toSp(px);
        sp = TextUnitAccessor.pack(f, 4294967296L);
        return sp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DensityWithConverter) {
                DensityWithConverter densityWithConverter = (DensityWithConverter) o;
                // Float.compare counts NaN as equal to itself and keeps 0.0f and -0.0f apart,
                // unlike ==.
                if (Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public DensityWithConverter(float density, float fontScale, FontConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final int hashCode() {
        // Folds density and fontScale through hashFloat and then adds the converter hash, so the
        // hash covers the same three fields that equals compares.
        return this.converter.hashCode() + DataClassHelpers.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.floatPairBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=") + this.converter + ")";
    }
}
