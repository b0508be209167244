package unnamed;

/**
 * The settings panel's grid content (argument: the grid scope): one card per reading mode, named
 * as the settings store it (ReadMode's names). The selected one is drawn in the palette's overlay
 * colour; the others in the chosen theme's card colour. A tap on a card passes its name to
 * onSelect.
 */
public final class GridItems implements kotlin.jvm.functions.Function1 {
    public final String selection;
    public final ThemeMode theme;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int kind;

    public GridItems(String selection, ThemeMode theme, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.selection = selection;
        this.theme = theme;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object gridScope) {
        final ReadMode[] modes = ReadMode.values();
        ((ListComposables.Scope) gridScope).items(modes.length, (index, composer) -> card(modes[index].name(), composer));
        return kotlin.Unit.INSTANCE;
    }

    void card(final String name, Composer composer) {
        Palette palette = (Palette) composer.consume(Themes.LOCAL_PALETTE);
        boolean dark = theme == ThemeMode.DARK;
        long background = name.equals(selection) ? palette.overlayColor
                : dark ? ColorUtils.fromArgb(0xFF303030L) : theme == ThemeMode.LIGHT ? ColorUtils.fromArgb(0xFFEEEEEEL) : palette.surfaceColor;
        long textColor = dark ? ColorUtils.fromArgb(0xFFFFFFFFL) : ColorUtils.fromArgb(0xFF000000L);
        UiModifier modifier = Clickables.clickable(Effects.background(FillModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), background,
                Shapes.roundedCorners(10.0F)), null, null, true, null, null, (kotlin.jvm.functions.Function0) () -> {
                    onSelect.invoke(name);
                    return kotlin.Unit.INSTANCE;
                }, 0);
        ListComposables.startNode(composer, BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false), modifier);
        TextComposables.text(name, Effects.padding(EmptyModifier.INSTANCE, 12.0F), textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 0);
        composer.end(true);
    }
}
