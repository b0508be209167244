package unnamed;

/**
 * Kind 5: the snippet dialog's dismiss button, a composable lambda of (composer, changed): a
 * button labelled with the system's Cancel text that closes the dialog (its shown state becomes false).
 */
public final class ActionLambda implements SuspendBiFunction {
    public final ValueHolder shown;
    public final int kind;

    public ActionLambda(ValueHolder shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        android.content.Context context = (android.content.Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        String label = context.getString(android.R.string.cancel);
        Computable dismiss = new SnippetSetup(shown, 27);
        Buttons.button((kotlin.jvm.functions.Function0<Object>) dismiss::compute, null, true, 58.0F, 40.0F, null, 0L, 12.0F, 8.0F,
                (SuspendBiFunction) (inner, flags) -> {
                    SnippetTexts.show((Composer) inner, label);
                    return kotlin.Unit.INSTANCE;
                }, false, c);
        return kotlin.Unit.INSTANCE;
    }
}
