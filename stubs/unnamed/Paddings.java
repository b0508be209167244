// Stand-in for Compose foundation-layout's padding modifiers and rememberCoroutineScope under the
// holder name Paddings (see Effects).
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    /** Modifier.padding(all dp). */
    public static Flow all(Flow modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** Modifier.padding(start, top, end, bottom) with kotlinc's defaults: each set mask bit (1 start, 2 top, 4 end, 8 bottom) makes that side 0. */
    public static Flow padding(Flow modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** rememberCoroutineScope()'s scope object (the caller remembers it). */
    public static CompositionCoroutineScope createScope(Composer composer) {
        return ComposeHelpers.createScope(composer);
    }
}
