// Stand-in for a small value object made by kind under the name Factory. As LayoutNode's default
// (Factories.create()) it is Compose UI's DefaultDensity: density 1 and font scale 1.
package unnamed;

public class Factory implements Density {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public float density() {
        return 1.0f;
    }

    @Override
    public float fontScale() {
        return 1.0f;
    }
}
