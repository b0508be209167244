// Stand-in for Compose's FontScaleConverter: maps sp values to scaled dp values and back.
package unnamed;

public interface FontConverter {
    float toSp(float dp);

    float toPx(float sp);

    /** The same conversion as toPx (sp to scaled dp). */
    default float fromSp(float sp) {
        return toPx(sp);
    }
}
