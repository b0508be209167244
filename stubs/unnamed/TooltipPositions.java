// Stand-in for Material3's TooltipDefaults.rememberPlainTooltipPositionProvider under the name
// TooltipPositions: where a plain tooltip goes against its anchor, 4 dp from it (see Tooltips).
package unnamed;

public final class TooltipPositions {
    private TooltipPositions() {
    }

    /** The position of a plain tooltip: spacing dp below its anchor. */
    public static final class Provider {
        public final float spacing;

        public Provider(float spacing) {
            this.spacing = spacing;
        }
    }

    public static Provider provider(Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Provider) {
            return (Provider) remembered;
        }
        Provider provider = new Provider(4.0F);
        composer.updateRememberedValue(provider);
        return provider;
    }
}
