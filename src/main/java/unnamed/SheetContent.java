package unnamed;

import dev.tulis.readbear.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The drawer sheet's content (ScreenContentLambda case 4): entries that close the drawer and navigate to
 * the Menu, settings, display settings, export or storage route.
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
            entry(R.string.menu, Menu.INSTANCE, composer);
            entry(R.string.settings, AppRoot.SETTINGS, composer);
            entry(R.string.display_settings, MoreRoutes.DISPLAY_SETTINGS, composer);
            entry(R.string.export, "export", composer);
            entry(R.string.storage, MoreRoutes.STORAGE, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * An entry that closes the drawer (the sheet hidden, its open flag cleared) and navigates to the route; the
     * drawer is shown on the Menu route, so Menu is already there.
     */
    private void entry(int label, Object route, Composer composer) {
        AppScreens.textButton(() -> {
            sheetState.hide();
            open.setValue(Boolean.FALSE);
            if (route != Menu.INSTANCE) {
                navigator.navigate(route);
            }
            return Unit.INSTANCE;
        }, new StringLabel(label), composer);
    }
}
