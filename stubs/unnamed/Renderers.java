// Holder of static helpers under the name Renderers: protobuf's Utf8.DecodeUtil.isNotTrailingByte.
package unnamed;

public final class Renderers {
    private Renderers() {
    }

    /** True unless b is a UTF-8 continuation byte (10xxxxxx). */
    public static boolean isNotContinuation(byte b) {
        return b > (byte) 0xBF;
    }

    /**
     * The composable ParamInvoker reruns (its body is not in the code, only its arguments): a box
     * of width x height dp (NaN: as measured) over the modifier (pen), filled with the colour
     * startTime in the clip shape, holding the two composable lambdas, shape then transform.
     * lineCount, endTime and paint are kept by the caller for its reruns.
     */
    public static void render(float width, float height, int lineCount, int mask, long startTime, long endTime, Dispatcher shape,
                              SuspendBiFunction transform, ClipSpec clip, Composer composer, ValueStream pen, PaintSpec paint) {
        composer.startRestartGroup(906166273);
        UiModifier base = pen instanceof UiModifier ? (UiModifier) pen : BaseModifier.INSTANCE;
        UiModifier m = base.then(new SizeElement(width, height));
        if (startTime != 0L) {
            m = m.then(new BackgroundElement(startTime, clip));
        }
        ListComposables.startNode(composer, new BoxPolicy(LayoutDefaultsBase.TOP_START, true), m);
        if (shape != null) {
            shape.invoke(composer, 0);
        }
        if (transform != null) {
            transform.invoke(composer, 0);
        }
        composer.end(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ParamInvoker(width, height, lineCount, mask, startTime, endTime, shape, transform, clip, pen, paint);
        }
    }
}
