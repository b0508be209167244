// Stand-in for material3's DropdownMenu under the name Menus: the first commit's own DropdownMenu
// (ComposeUtils.SwitchRow) with the dismiss action and the content block as it takes them.
package unnamed;

public final class Menus {
    private Menus() {
    }

    public static void dropdownMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, UiModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableBlock content, Composer composer, int changed) {
        Computable dismiss = onDismissRequest::invoke;
        Dispatcher body = content instanceof Dispatcher ? (Dispatcher) content : new Dispatcher(content.key, content, false);
        ComposeUtils.SwitchRow(expanded, dismiss, (Flow) modifier, offset, (Brush) scrollState, (WindowFlags) properties, (Shape) shape,
                containerColor, tonalElevation, body, composer, changed);
    }
}
