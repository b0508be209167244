// Stand-in for the composition local of the app's palette under the name Themes (LOCAL_PALETTE):
// the light palette where no theme provides one.
package unnamed;

public final class Themes {
    private Themes() {
    }

    public static final CompositionLocalRef LOCAL_PALETTE = new CompositionLocalRef((kotlin.jvm.functions.Function0<Object>) Palette::new);
}
