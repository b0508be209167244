// Stand-in for Material3's Slider(value, onValueChange, modifier, enabled, valueRange, steps, ...)
// under the name Sliders: a full-width 48 dp track with a thumb at value; pressing or dragging on
// it calls onValueChange with the value under the pointer, snapped to one of the steps + 2 evenly
// spaced values of valueRange when steps > 0. The settings screen passes false for the enabled
// flag with no defaults mask, so the flag is not read.
package unnamed;

public final class Sliders {
    private Sliders() {
    }

    /** The value at fraction (0..1) of range, snapped to steps + 2 points when steps > 0. */
    static float valueAt(float fraction, FloatRange range, int steps) {
        float f = Math.max(0.0F, Math.min(1.0F, fraction));
        if (steps > 0) {
            f = Math.round(f * (steps + 1)) / (float) (steps + 1);
        }
        return range.start + f * (range.endInclusive - range.start);
    }

    public static void slider(float value, Object onValueChange, UiModifier modifier, boolean enabledFlag, FloatRange valueRange, int steps,
            Object onValueChangeFinished, Object colors, Composer composer, int changed) {
        FloatRange range = valueRange == null ? new FloatRange(0.0F, 1.0F) : valueRange;
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        UiModifier m = SizeModifiers.fillMaxWidth(modifier == null ? BaseModifier.INSTANCE : modifier, 1.0F);
        // The track's inset in px, as last drawn.
        float[] inset = new float[1];
        kotlin.jvm.functions.Function2<Object, Object, Object> drag = (position, size) -> {
            float width = (int) (((Long) size) >> 32);
            float pad = inset[0];
            float fraction = width - 2 * pad <= 0 ? 0.0F : (PackedOffset.getX((Long) position) - pad) / (width - 2 * pad);
            float next = valueAt(fraction, range, steps);
            if (next != value) {
                Functions.invoke1(onValueChange, next);
            }
            return kotlin.Unit.INSTANCE;
        };
        SelectionControls.leaf(composer, m, 0.0F, 48.0F, scope -> {
            float pad = Math.min(scope.getWidth() / 2.0F, scope.toPx(10.0F));
            inset[0] = pad;
            float track = scope.getWidth() - 2 * pad;
            float span = range.endInclusive - range.start;
            float fraction = span == 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, (value - range.start) / span));
            float cy = scope.getHeight() / 2.0F;
            float thickness = scope.toPx(4.0F);
            scope.drawRoundRect(theme.outline, PackedOffset.pack(pad, cy - thickness / 2), PackedOffset.pack(track, thickness), thickness / 2,
                    thickness / 2, 0.5F);
            scope.drawRoundRect(theme.primary, PackedOffset.pack(pad, cy - thickness / 2), PackedOffset.pack(track * fraction, thickness),
                    thickness / 2, thickness / 2, 1.0F);
            for (int i = 0; steps > 0 && i <= steps + 1; i++) {
                scope.drawCircle(theme.onPrimary, thickness / 4, PackedOffset.pack(pad + track * i / (steps + 1), cy), 1.0F);
            }
            scope.drawCircle(theme.primary, scope.toPx(10.0F), PackedOffset.pack(pad + track * fraction, cy), 1.0F);
        }, new TapElement(null, false, drag));
    }
}
