// Holder of calls under the name LayoutSupport: Compose UI's Composer.materialize(modifier) and the
// library top bar's search field.
package unnamed;

public final class LayoutSupport {
    private LayoutSupport() {
    }

    /** The modifier with its composed elements expanded (see ModifierMaterializer). */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * The library top bar's search field (app code called under this name): a one-line text field
     * (TextFields) that keeps the query it is given by typing, passes each edit to onQueryChange,
     * reports a tap on it to onActiveChange (true) and Enter to onSubmit. (scope: the top bar's
     * TopBarScope; viewModel: the LibraryViewModel; neither is read.)
     */
    public static void searchField(Object scope, Object viewModel, Long highlightedId, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function1 onActiveChange,
            kotlin.jvm.functions.Function0 onSubmit, Composer composer, int changed) {
        composer.startReplaceGroup(-1879256213);
        Object querySlot = composer.rememberedValue();
        if (querySlot == Marker.EMPTY) {
            querySlot = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(querySlot);
        }
        final SnapshotMutableState query = (SnapshotMutableState) querySlot;
        kotlin.jvm.functions.Function1 onEdit = text -> {
            query.setValue(text);
            onQueryChange.invoke(text);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 onFocus = () -> {
            onActiveChange.invoke(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        Palette palette = (Palette) composer.consume(Themes.LOCAL_PALETTE);
        UiModifier modifier = Effects.padding(Effects.background(FillModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 0.6F), palette.surfaceColor,
                Shapes.roundedCorners(20.0F)), 10.0F);
        TextFields.basicTextField((String) query.getValue(), onEdit, modifier, onSubmit, onFocus, 0L, composer);
        composer.end(false);
    }
}
