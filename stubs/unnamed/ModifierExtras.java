// Stand-in for Compose foundation's Modifier.basicMarquee() and Modifier.pointerInput(key) {
// detectTapGestures(onTap) } under the name ModifierExtras.
package unnamed;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    /** basicMarquee(): the line shown within the width given, clipped (see MarqueeElement). */
    public static UiModifier marquee(UiModifier modifier) {
        return Effects.clipToBounds(modifier).then(new MarqueeElement());
    }

    /** pointerInput(key) { detectTapGestures(onTap = onTap) }: a tap calls onTap(its position). */
    public static Modifier withElement(ModifierElement key, Object onTap) {
        return BaseModifier.INSTANCE.then(new TapElement(onTap, true, null));
    }
}
