// Stand-in for Material3's RadioButton(selected, onClick, modifier, enabled, colors,
// interactionSource) with its defaults mask under the name SelectionControls: a 20 dp ring in a
// 48 dp touch target, with a dot when selected; a tap calls onClick while enabled (mask bit 8
// leaves enabled at its default, true). Also holds the leaf-widget helper the other controls use.
package unnamed;

public final class SelectionControls {
    private SelectionControls() {
    }

    public static void radioButton(boolean selected, Object onClick, UiModifier modifier, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        long ring = !isEnabled ? theme.outline : selected ? theme.primary : theme.onSurface;
        float alpha = isEnabled ? 1.0F : 0.38F;
        leaf(composer, modifier, 48.0F, 48.0F, scope -> {
            float cx = scope.getWidth() / 2.0F;
            float cy = scope.getHeight() / 2.0F;
            long center = PackedOffset.pack(cx, cy);
            scope.drawCircle(ring, scope.toPx(10.0F), center, alpha);
            scope.drawCircle(theme.surface, scope.toPx(8.0F), center, 1.0F);
            if (selected) {
                scope.drawCircle(ring, scope.toPx(5.0F), center, alpha);
            }
        }, isEnabled && onClick != null ? new TapElement(onClick, false, null) : null);
    }

    /** What a leaf widget draws in its area. */
    interface Painting {
        void paint(DrawScope scope);
    }

    /**
     * Emits a layout node widthDp x heightDp (after modifier) that draws with painting and takes
     * input through input (none when null).
     */
    static void leaf(Composer composer, UiModifier modifier, float widthDp, float heightDp, Painting painting, UiModifier input) {
        UiModifier m = modifier == null ? BaseModifier.INSTANCE : modifier;
        m = m.then(new SizeElement(widthDp, heightDp));
        if (input != null) {
            m = m.then(input);
        }
        m = m.then(new DrawElement((kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            painting.paint((DrawScope) scope);
            return kotlin.Unit.INSTANCE;
        }));
        Spacers.spacer(m, composer, 0);
    }
}
