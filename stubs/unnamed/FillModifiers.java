// Stand-in for Compose foundation-layout's fill modifiers under the name FillModifiers.
package unnamed;

public final class FillModifiers {
    private FillModifiers() {
    }

    /** Modifier.fillMaxSize(). */
    public static final FillElement FILL_MAX_SIZE = new FillElement(2, 1.0F);

    /**
     * Makes a new element on each call, while Compose shares one element when fraction is 1.
     */
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }

    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static UiModifier fillMaxSize(UiModifier modifier, float fraction) {
        return modifier.then(new FillElement(2, fraction));
    }
}
