// Stand-in for Compose UI's ColorSpace under the name ColorSpaceBase: a named colour space with its
// packed colour model (component count in the upper 32 bits, model id in the lower: RGB is
// 3L << 32) and id.
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long packedModel;
    public final int id;

    protected ColorSpaceBase(String name, long packedModel, int id) {
        this.name = name;
        this.packedModel = packedModel;
        this.id = id;
    }
}
