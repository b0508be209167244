package unnamed;

/**
 * The animated part of the split-pages tooltip (AnimatedContent content: scope, target page,
 * composer, changed flags): page 0 shows the first sample page, any other the second, each as a
 * 2:3 page with corners rounded by 6 percent, fitted.
 */
public final class SplitPageContent implements FunctionInterface {
    public final int firstPage;
    public final int secondPage;

    public SplitPageContent(int firstPage, int secondPage) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int page = ((Number) target).intValue() == 0 ? firstPage : secondPage;
        Flow modifier = ModifierOps.clip(AspectRatios.aspectRatio(BaseModifiers.start(), 0.6666667f), Shapes.roundedPercent(6));
        PageImages.image(page, null, modifier, ScaleModes.DEFAULT, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
