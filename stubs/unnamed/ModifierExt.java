// Stand-in for Compose's clip, background and padding modifiers under the name ModifierExt (see
// Effects).
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static UiModifier clip(UiModifier modifier, ShapeRef shape) {
        return Effects.clip(modifier, shape);
    }

    public static UiModifier background(UiModifier modifier, long color, ShapeRef shape) {
        return Effects.background(modifier, color, shape);
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return Effects.padding(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask. */
    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Effects.paddingDefault(modifier, start, top, end, bottom, mask);
    }
}
