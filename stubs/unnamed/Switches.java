// Stand-in for the Material3 Switch of the "allow reversing progress" setting (CommonUtilsKt.
// renderStatusCard) under the name Switches: the same call shape (checked, onCheckedChange,
// modifier, enabled flag, colors) as the settings' other toggles: a 52 x 32 dp rounded track in a
// 48 dp high touch target, filled with the primary colour and with a 24 dp on-primary thumb at its
// end when checked, else outlined with a 16 dp outline-coloured thumb at its start; a tap calls
// onCheckedChange(!checked).
package unnamed;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, KeyFunction onCheckedChange, UiModifier modifier, boolean enabledFlag, Object colors,
            Composer composer, int changed) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        kotlin.jvm.functions.Function0<Object> tap = () -> Functions.invoke1(onCheckedChange, !checked);
        SelectionControls.leaf(composer, modifier, 52.0F, 48.0F, scope -> {
            float height = scope.toPx(32.0F);
            float top = (scope.getHeight() - height) / 2.0F;
            float radius = height / 2.0F;
            long size = PackedOffset.pack(scope.getWidth(), height);
            float border = scope.toPx(2.0F);
            scope.drawRoundRect(checked ? theme.primary : theme.outline, PackedOffset.pack(0.0F, top), size, radius, radius, 1.0F);
            if (!checked) {
                scope.drawRoundRect(theme.surface, PackedOffset.pack(border, top + border),
                        PackedOffset.pack(scope.getWidth() - 2 * border, height - 2 * border), radius - border, radius - border, 1.0F);
            }
            float cx = checked ? scope.getWidth() - radius : radius;
            scope.drawCircle(checked ? theme.onPrimary : theme.outline, scope.toPx(checked ? 12.0F : 8.0F),
                    PackedOffset.pack(cx, scope.getHeight() / 2.0F), 1.0F);
        }, new TapElement(tap, false, null));
    }
}
