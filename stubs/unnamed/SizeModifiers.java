// Stand-in for Compose foundation-layout's size modifiers under the name SizeModifiers (see FillModifiers).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return FillModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return FillModifiers.fillMaxHeight(modifier, fraction);
    }

    /** Modifier.width(width dp): the width fixed, the height left to the constraints. */
    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN));
    }

    /** Modifier.size(size dp): a square of that size. */
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    /**
     * Modifier.wrapContentSize(align): the content measured at its own size within the incoming
     * constraints and placed by align (AlignmentModifier, as a Box child's align).
     */
    public static UiModifier wrapContentSize(UiModifier modifier, BoxAlign align) {
        return modifier.then(new AlignmentModifier(align, false));
    }

    /** Modifier.height(height dp): the height fixed, the width left to the constraints. */
    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    /** Modifier.fillMaxSize(): the full incoming width and height. */
    public static UiModifier fillMaxSize(UiModifier modifier) {
        return fillMaxHeight(fillMaxWidth(modifier, 1.0F), 1.0F);
    }

    /** Modifier.fillMaxSize() on the empty modifier. */
    public static final UiModifier FILL_MAX_SIZE = BaseModifier.INSTANCE.then(new FillElement(2, 1.0F));

    /** Modifier.fillMaxWidth(fraction) on a Flow-typed modifier (the name fillWidth). */
    public static Flow fillWidth(Flow modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }
}
