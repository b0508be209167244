// Holder of calls under the name ComposeCalls: material3's TextButton, Button and small icon button
// (the shared body in Buttons), Compose animation's spring(), and kotlin's Intrinsics.areEqual.
package unnamed;

public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** kotlin's Intrinsics.areEqual. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with kotlinc's defaults mask (bit 1: damping 1, the no-bounce ratio). */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1.0F : dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content): no
     * container, 12 x 8 dp padding, at least 58 x 40 dp; defaults bit 4 leaves enabled at true.
     */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, Composer composer, int defaults) {
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, 58.0F, 40.0F, new CornerShape(20.0F), 0L, 12.0F, 8.0F, content, true,
                composer);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content):
     * the theme's primary colour as container, its on-primary as the content colour, 24 x 8 dp padding, at least 58 x 40 dp.
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        LocalProviders.provideLocal(DefaultLocals.localDefault.provides(new ColorValue(theme.onPrimary)), (SuspendBiFunction) (c, f) -> {
            Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, 58.0F, 40.0F, new CornerShape(20.0F), theme.primary, 24.0F, 8.0F,
                    content, true, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** A small round icon button (40 dp) on the theme's surface colour, with the icon content centred. */
    public static void smallIconButton(kotlin.jvm.functions.Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, 40.0F, 40.0F, new CornerShape(20.0F), theme.surface, 8.0F, 8.0F,
                content, false, composer);
    }
}
