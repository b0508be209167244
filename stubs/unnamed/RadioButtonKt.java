// Stand-in for Material3's RadioButton under the name RadioButtonKt (see SelectionControls).
package unnamed;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    /**
     * Takes no interactionSource, unlike Material3's RadioButton, which accepts one.
     */
    public static void radioButton(boolean selected, Action onClick, UiModifier modifier, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        Object click = onClick == null ? null : (kotlin.jvm.functions.Function0<Object>) () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        };
        SelectionControls.radioButton(selected, click, modifier, enabled, colors, composer, changed, defaults);
    }
}
