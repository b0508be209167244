// Stand-in for material3's AlertDialog under the name DefaultScope.show (ComposeUtils2.DrawDialog):
// the same dialog as CommonUtilsKt.DefaultScope, ComposeKit.alertDialog's (onDismissRequest,
// confirmButton, modifier, dismissButton, icon, title, text, colours, properties).
package unnamed;

public final class DefaultScope {
    private DefaultScope() {
    }

    public static void show(Computable onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton, Object icon, Object title,
            Object text, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, Composer composer,
            int changed) {
        ComposeKit.alertDialog(onDismissRequest::compute, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed);
    }
}
