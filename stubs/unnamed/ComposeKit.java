// Holder of Compose pieces under the name ComposeKit: RectangleShape, Arrangement.Top,
// androidx.collection's binarySearch, Modifier.drawWithContent (layoutCallback) and material3's
// AlertDialog.
package unnamed;

public final class ComposeKit {
    private ComposeKit() {
    }

    public static final ShapeBase RECTANGLE = RectShape.INSTANCE;

    /** Arrangement.Top: the children one after another from the top, no gaps. */
    public static final SpacedArrangement TOP_ARRANGEMENT = new SpacedArrangement(0.0F, false, new SharedLambda(4));

    /** The index of value among the first size sorted keys, or -(insertion point) - 1 when absent. */
    public static int binarySearch(int size, int value, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Modifier.drawWithContent(onDraw). */
    public static UiModifier layoutCallback(UiModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.then(new DrawWithContentElement(onDraw));
    }

    /** Puts a dialog's content in the middle of the window. */
    static final PositionProvider CENTRED = (anchor, windowSize, layoutDirection, contentSize) ->
            (long) (((int) (windowSize >> 32) - (int) (contentSize >> 32)) / 2) << 32
                    | ((int) windowSize - (int) contentSize) / 2 & 0xffffffffL;

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...):
     * the first commit's dialog layout (Dialogs.show) in a 28 dp rounded shape on the theme's
     * surface, with the icon centred above the title (then centred too, 16 dp below); colours left
     * at 0 take the slots' own. Like Dialog, it shows in a window of its own (a focusable popup
     * window, PopupSupport.PopupContent) in the middle of the screen; Back or a touch outside asks
     * to dismiss.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        Object heading = icon == null ? title : (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            Dialogs.startLayout((Composer) c, ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, false, null), LayoutDefaultsBase.CENTER,
                    (Composer) c, 0), new FillElement(0, 1.0F));
            Functions.invoke2(icon, c, 0);
            if (title != null) {
                Functions.invoke2(title, c, 0);
            }
            ((Composer) c).endNode();
            return kotlin.Unit.INSTANCE;
        };
        Computable dismiss = onDismissRequest::invoke;
        Dispatcher body = new Dispatcher(-2118286330, (BinaryFunction) (c, flags) -> {
            Dialogs.show(dismiss, confirmButton, modifier, dismissButton, heading, text, new CornerShape(28.0F),
                    containerColor != 0L ? containerColor : theme.surface, iconContentColor, titleContentColor, textContentColor,
                    properties instanceof InheritMarker ? (InheritMarker) properties : null, (Composer) c, changed, 0);
            return kotlin.Unit.INSTANCE;
        }, true);
        PopupSupport.PopupContent(CENTRED, dismiss, new WindowFlags(true), body, composer, 0, 0);
    }
}
