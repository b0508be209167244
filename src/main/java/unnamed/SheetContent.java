package unnamed;

import dev.tulis.readbear.R;

import kotlin.Unit;

/**
 * The drawer sheet's content (ContentLambda2 case 4): "Menu" and "Settings" entries that close the
 * drawer (the sheet hidden, its open flag cleared) and navigate to the Menu or the settings route.
 */
public final class SheetContent implements SuspendBiFunction {
    public final CoroutineScope scope;
    public final Navigator navigator;
    public final ValueHolder open;
    public final SheetState sheetState;

    public SheetContent(CoroutineScope scope, Navigator navigator, ValueHolder open, SheetState sheetState) {
        this.scope = scope;
        this.navigator = navigator;
        this.open = open;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppScreens.startColumn(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F), composer);
            AppScreens.textButton(() -> {
                sheetState.hide();
                open.setValue(Boolean.FALSE);
                navigator.navigate(Menu.INSTANCE);
                return Unit.INSTANCE;
            }, new StringLabel(R.string.menu), composer);
            AppScreens.textButton(() -> {
                sheetState.hide();
                open.setValue(Boolean.FALSE);
                navigator.navigate(AppRoot.SETTINGS);
                return Unit.INSTANCE;
            }, new StringLabel(R.string.settings), composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
