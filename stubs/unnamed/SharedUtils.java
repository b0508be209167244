// Stand-in for Kotlin/library helpers under the name the code calls: kotlin.io's
// AutoCloseable.closeFinally.
package unnamed;

public class SharedUtils {
    /** The lower-case hex digits (kotlin's HEX_DIGITS of Int.toHexString). */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /** Modifier.clickable with its defaults mask (see Clickables). */
    public static UiModifier clickable(UiModifier modifier, InteractionSource interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object role, Object onClick, int defaults) {
        return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults);
    }

    /** Closes the resource; a failure while closing is added to cause when there is one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        CoroutineDebugHelper.closeFinally(resource, cause);
    }

    /** Compose's BitmapPainter(image, filterQuality = filterQuality). */
    public static PainterBase bitmapPainter(AndroidBitmapImage image, int filterQuality) {
        return new ImageBitmapPainter(image, filterQuality);
    }

    /** LazyLayoutPinnedItemList as a plain list view. */
    public static PinnedItems.View pinnedList(java.util.List<PinnedItem> itemList) {
        return new PinnedItems.View(itemList);
    }
}
