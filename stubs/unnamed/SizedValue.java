// Stand-in for Compose foundation-layout's horizontal Arrangement objects that CommonUtilsKt builds
// as SizedValue(kind): kind 2 is Arrangement.Center (CommonUtilsKt.distributeCentered) and kind 3
// Arrangement.SpaceBetween (CommonUtilsKt.distributeSpaced); a right-to-left row places the
// children from the right.
package unnamed;

public final class SizedValue implements Arrangement {
    public final int kind;

    public SizedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        boolean reverse = layoutDirection == LayoutDirection.Rtl;
        if (kind == 2) {
            CommonUtilsKt.distributeCentered(totalSize, sizes, out, reverse);
        } else if (kind == 3) {
            CommonUtilsKt.distributeSpaced(totalSize, sizes, out, reverse);
        } else {
            throw new IllegalStateException("SizedValue kind " + kind + " has no body");
        }
    }
}
