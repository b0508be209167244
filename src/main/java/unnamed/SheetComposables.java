package unnamed;

/**
 * The PDF reader's menu sheet, a modal bottom sheet: a scrim over the screen (a tap on it, or the
 * back key, calls onDismiss) and a panel along the bottom on the palette's surface colour with a
 * drag handle. The sheet is in composition only while the reader shows it.
 */
public final class SheetComposables {
    private SheetComposables() {
    }

    /** kind: which sheet (1, the PDF reader's); args: the book the sheet is for. */
    public static void bottomSheet(int kind, SheetState sheetState, BookmarkSheetArgs args, Callback0 onDismiss, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1584739052);
        BackHandlers.BackHandler(true, onDismiss, composer, 0);
        UiModifier scrim = Clickables.clickable(Effects.background(FillModifiers.FILL_MAX_SIZE, ColorUtils.fromArgb(0x99000000L), ComposeKit.RECTANGLE),
                null, null, true, null, null, onDismiss, 0);
        startBox(composer, scrim);
        long surface = ((Palette) composer.consume(Themes.LOCAL_PALETTE)).surfaceColor;
        UiModifier panel = Effects.background(FillModifiers.fillMaxWidth(LayoutDefaults.BOX_SCOPE.align(EmptyModifier.INSTANCE, LayoutDefaults.BOTTOM_CENTER), 1.0F),
                surface, Shapes.roundedCorners(15.0F));
        startBox(composer, panel);
        // The drag handle: a 32 x 4 dp bar, 22 dp above and below, centred.
        UiModifier handle = LayoutDefaults.BOX_SCOPE.align(EmptyModifier.INSTANCE, LayoutDefaults.TOP_CENTER).then(new PaddingElement(0.0F, 22.0F, 0.0F, 22.0F));
        Bindings.emitBox(composer, Effects.background(handle, ColorUtils.fromArgb(0xFF79747EL), Shapes.roundedCorners(2.0F)).then(new SizeElement(32.0F, 4.0F)));
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    private static void startBox(Composer composer, UiModifier modifier) {
        BoxPolicy policy = BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false);
        ListComposables.startNode(composer, policy, modifier);
    }
}
