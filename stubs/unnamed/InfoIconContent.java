// Stand-in for the tooltip content of the info tooltip in CommonUtilsKt.renderStatusCard (a plain
// tooltip: text on the inverse surface in a 4 dp rounded box). The tooltip's own text is not in the
// code; it shows the setting's name, read with the context it was given.
package unnamed;

import android.content.Context;

public final class InfoIconContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    final Context context;
    final int kind;

    public InfoIconContent(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tooltipScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            final String text = context.getString(dev.tulis.readbear.R.string.allow_reversing_progress);
            kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, f) -> {
                TextComponent.render(text, new PaddingElement(8.0f, 4.0f, 8.0f, 4.0f), ColorUtils.fromArgb(0xFFF5EFF7L), null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262136);
                return kotlin.Unit.INSTANCE;
            };
            Surfaces.surface(null, new CornerShape(4.0F), ColorUtils.fromArgb(0xFF322F35L), ColorUtils.fromArgb(0xFFF5EFF7L), null, body, composer, 0);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
