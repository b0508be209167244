// Stand-in for Compose foundation-layout's Arrangement objects under the name Arrangements:
// Center (the children together in the middle), Top and Start (together from the start; a
// row's Start runs from the right in a right-to-left layout), and RectangleShape.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Center. */
    public static final Arrangement center = (density, totalSize, sizes, layoutDirection, out) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        place(Math.round((totalSize - used) / 2.0F), sizes, layoutDirection == LayoutDirection.Rtl, out);
    };

    /** Arrangement.Top. */
    public static final Arrangement top = (density, totalSize, sizes, layoutDirection, out) -> place(0, sizes, false, out);

    /** Arrangement.Start. */
    public static final Arrangement start = (density, totalSize, sizes, layoutDirection, out) -> {
        if (layoutDirection == LayoutDirection.Rtl) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            place(totalSize - used, sizes, true, out);
        } else {
            place(0, sizes, false, out);
        }
    };

    /** RectangleShape. */
    public static final ShapeRef rectangleShape = RectShape.INSTANCE;

    private static void place(int from, int[] sizes, boolean reversed, int[] out) {
        int position = from;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            out[index] = position;
            position += sizes[index];
        }
    }
}
