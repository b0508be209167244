/*
 * Density whose density and fontScale return 1.0 in every branch, so the variant stored at
 * construction never changes either result.
 */
package unnamed;

public final class ConstantDensity implements Density {
    public final int variant;

    public ConstantDensity(int variant) {
        this.variant = variant;
    }

    @Override
    public final float density() {
        switch (variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float fontScale() {
        switch (variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
