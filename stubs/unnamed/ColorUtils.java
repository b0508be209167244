// Stand-in for Compose's Color helpers (and kotlin's Intrinsics.areEqual) under the name ColorUtils.
// A colour is a long: the sRGB ARGB value in the high 32 bits, colour-space id 0 in the low bits.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    /** The colour of an ARGB value (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB int of a colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Alpha from 0 to 1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    /** The colour with its alpha replaced (alpha 0 to 1). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        int argb = (toArgb(color) & 0x00ffffff) | (a << 24);
        return fromArgb(argb);
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xff) / 255.0f + ", " + ((argb >> 8) & 0xff) / 255.0f + ", "
                + (argb & 0xff) / 255.0f + ", " + ((argb >>> 24) & 0xff) / 255.0f + ", sRGB IEC61966-2.1)";
    }

    /** kotlin's Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** kotlin's Intrinsics.areEqual under the name CacheKey and SwitchTask call. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** kotlin's Intrinsics.compare(int, int), a signed compare; an unsigned compare flips both sign bits first. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /**
     * A packed color (Android's color long packing: color space id in the low 6 bits) converted to
     * sRGB, so that platforms without its color space can show it.
     */
    public static long toCompatibleColor(long color) {
        return android.graphics.Color.convert(color, android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));
    }

    /** Compose animation's tween(durationMillis, delayMillis, easing) with its defaults mask: bit 2 leaves delay at 0. */
    public static TweenSpec tween(int durationMillis, int defaults, Object easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }

    /** Compose UI's remembered ColorPainter(color). */
    public static ColorPainter colorPainter(long color, Composer composer) {
        boolean changed = composer.changed(color);
        Object slot = composer.rememberedValue();
        if (changed || slot == Marker.EMPTY) {
            slot = new ColorPainter(color);
            composer.updateRememberedValue(slot);
        }
        return (ColorPainter) slot;
    }

    /**
     * material3's TextButton(onClick, modifier, enabled, shape, colors, border, content) under the
     * name ColorUtils.iconButton (a dialog's confirm button): ComposeCalls.textButton's button, with
     * content a composable of (composer, changed); defaults bit 4 leaves enabled at true.
     */
    public static void iconButton(Computable onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, 58.0F, 40.0F, new CornerShape(20.0F), 0L, 12.0F, 8.0F, content, false,
                composer);
    }

    /** Compose foundation's rememberScrollState() as DropdownMenu's default (see MenuScrollState). */
    public static Brush defaultBrush(Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof MenuScrollState)) {
            state = new MenuScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (Brush) state;
    }

    /** Compose animation-core's updateTransition(targetState, label) as AnimatedContent calls it: remembered, moved to targetState on each pass. */
    public static ContentTransition updateTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        ContentTransition transition;
        if (remembered instanceof ContentTransition) {
            transition = (ContentTransition) remembered;
        } else {
            transition = new ContentTransition(targetState);
            composer.updateRememberedValue(transition);
        }
        transition.update(targetState);
        return transition;
    }

    /** Compose animation-core's Transition.createChildTransition(label, transformToChildState): a child whose states follow the parent's. */
    public static SelectionPointer createChildTransition(ContentTransition parent, kotlin.jvm.functions.Function1 transformToChildState, String label, Composer composer,
            int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof SelectionPointer) || ((SelectionPointer) remembered).parent != parent) {
            remembered = new SelectionPointer(parent, transformToChildState);
            composer.updateRememberedValue(remembered);
        }
        return (SelectionPointer) remembered;
    }

    /** Kotlin's == on two references (Intrinsics.areEqual): both null, or equal. */
    public static boolean same(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
