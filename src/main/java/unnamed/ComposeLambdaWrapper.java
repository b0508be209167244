package unnamed;

/**
 * Composable lambda body that hands a PainterRef, built from the layout info and the stored index,
 * to ShapeRenderer.
 */
public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function3 {

    public final int index;

    public ComposeLambdaWrapper(int index) {
        this.index = index;
    }

    /**
     * Invokes the lambda body.
     * @param param1 The layout info.
     * @param param2 The composer.
     * @param param3 The change flags.
     * @return The shared unit result.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        Number number;

        // Extract parameters from the invocation
        TabIndicatorScope layoutInfo = (TabIndicatorScope) param1;
        ComposerImpl composer = (ComposerImpl) param2;
        number = (Number) param3;

        int value = number.intValue();

        // When neither bit 0x2 nor 0x4 is set in the flags, one is derived here: 0x4 if the
        // composer check on layoutInfo returns true, otherwise 0x2. Bit 0x8 chooses whether changed or
        // changedInstance makes that check.
        if ((value & 0x6) == 0x0) {
            value |= (((0x8 & value) == 0x0) ? composer.changed(layoutInfo) : composer.changedInstance(layoutInfo)) ? 0x4 : 0x2;
        }

        // Run the body unless the composer lets it be skipped
        final boolean shouldUpdate = composer.shouldExecute(0x1 & value, (value & 0x13) != 0x12);
        if (shouldUpdate) {
            ShapeRenderer.INSTANCE.draw(Float.NaN, 0.0F, 196656, 0L, composer, new PainterRef(layoutInfo.brush, index, layoutInfo.path), null);
        } else {
            composer.skipToGroupEnd();
        }
        // The same shared result is returned whether the body ran or was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
