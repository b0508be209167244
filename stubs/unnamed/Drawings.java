// Stand-in for a Compose drawing base class that BaseSurface extends (no members are called on it).
package unnamed;

public abstract class Drawings {

    /** The state of an active job with no completion handlers (kotlinx's EMPTY_ACTIVE). */
    public static final EmptyJobState EMPTY_ACTIVE = new EmptyJobState(true);


    /** Adobe StandardEncoding, the glyph name of each code (FontDefaults.STANDARD). */
    public static final String[] STANDARD_ENCODING = FontDefaults.STANDARD;

    /**
     * The text cursor handle's image (createHandleImage): a square bitmap of side 2 * ceil(radius),
     * a circle of radius about its centre with its top-left quarter filled square, so that turned by
     * 45 degrees it points up.
     */
    public static HandleImage createLayer(unnamed.draw.CacheDrawScope scope, float radius) {
        int edge = (int) Math.ceil(radius) * 2;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(edge, 1), Math.max(edge, 1),
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        return new HandleImage(bitmap);
    }

    /** BackHandler(enabled, onBack) under the name the snippet screen calls. */
    public static void drawBackground(boolean enabled, Computable onBack, Composer composer, int changed) {
        BackHandlers.BackHandler(enabled, (kotlin.jvm.functions.Function0<Object>) onBack::compute, composer, changed);
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) under the name drawSheet:
     * while visible, the content (a lambda of (scope, composer, changed)) is composed in its own
     * group. The enter and exit fades are not animated: the content appears and goes at once.
     */
    public static void drawSheet(boolean visible, UiModifier modifier, FadeInTransition enter, Receiver exit, String label,
                                 ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1217500421 : 1217500422);
        if (visible && content != null) {
            content.invoke(modifier, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * AnimatedVisibility(transition, visible, modifier, enter, exit, content) under the name draw:
     * the content is composed while visible(transition's target state) is true; the enter and exit
     * fades are not animated.
     */
    public static void draw(ScopeState transition, Callback visible, ValueStream modifier, FadeInTransition enter, Receiver exit,
                            SuspendBiFunction content, Dispatcher dispatcher, Composer composer, int changed) {
        Object target = transition instanceof ValueHolder ? ((ValueHolder) transition).getValue() : transition;
        boolean shown = Boolean.TRUE.equals(visible.invoke(target));
        composer.startReplaceGroup(shown ? 1217500423 : 1217500424);
        if (shown && content != null) {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The photo snippet editor's first text field label: the string "Label" (a composable lambda). */
    public static final CellRenderer primaryLabel = new CellRenderer(1224400529, new StringLabel(dev.tulis.readbear.R.string.label), false);

    /** The photo snippet editor's second text field label: the string "Note" (a composable lambda). */
    public static final CellRenderer secondaryLabel = new CellRenderer(-1307217510, new StringLabel(dev.tulis.readbear.R.string.note), false);

    /** CommonUtilsKt.renderProgress's modifier while its state is active: modifier then a ProgressElement with the source and lambdas. */
    public static ViewModifier combine(UiModifier modifier, Object source, Object first, Object second, Object third) {
        return (ViewModifier) modifier.then(new ProgressElement(source, first, second, third));
    }
}
