// Stand-in for the anchor content of the info tooltip in CommonUtilsKt.renderStatusCard: an icon
// button with the info icon (described by the "info" string) whose click shows the tooltip
// (TooltipState.show, which the original launches in the remembered coroutine scope).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class InfoTooltipContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final CoroutineScope scope;
    final TooltipState tooltipState;
    final String description;
    final int kind;

    public InfoTooltipContent(CoroutineScope scope, TooltipState tooltipState, String description, int kind) {
        this.scope = scope;
        this.tooltipState = tooltipState;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 onClick = () -> {
                tooltipState.show();
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> icon = (c, f) -> {
                IconComponent.render(InfoIcons.infoIcon(), description, null, 0L, (Composer) c, 0, 12);
                return kotlin.Unit.INSTANCE;
            };
            SharedCalls.iconButton(onClick, null, true, null, null, icon, composer, 0, 4);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
