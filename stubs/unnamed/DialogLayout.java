// Stand-in for Material3's AlertDialogContent-level AlertDialog under the name DialogLayout (render):
// the same dialog layout as Dialogs.show, which it hands on to.
package unnamed;

public final class DialogLayout {
    private DialogLayout() {
    }

    public static void render(Computable onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton, Object title,
            Object text, ShapeRef shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            InheritMarker properties, Composer composer, int changed, int changed1) {
        Dialogs.show(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, changed1);
    }
}
