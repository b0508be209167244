package unnamed;

/**
 * The PDF reader's menu sheet, a modal bottom sheet: a scrim over the screen (a tap on it, or the
 * back key, calls onDismiss) and a panel along the bottom on the palette's surface colour with a
 * drag handle, then the book's split-pages switch (SwitchTask case 8) and its explanation. The
 * sheet is in composition only while the reader shows it.
 */
public final class SheetComposables {
    private SheetComposables() {
    }

    /** kind: which sheet (1, the PDF reader's); args: the book the sheet is for. */
    public static void bottomSheet(int kind, SheetState sheetState, BookmarkSheetArgs args, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed, int defaults) {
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
        splitPages(args.bookId, composer);
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /**
     * Below the handle: the book's split-pages switch with its label (ToolbarActionContent 22), which
     * flips its Pdf record's flag and saves it (SwitchTask case 8, through the PDF view model), and an
     * info button whose tooltip explains it with its preview (ToolbarActionContent 23).
     */
    private static void splitPages(long bookId, Composer composer) {
        ViewModelOwner owner = LocalOwners.current(composer);
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
        PdfViewModel viewModel = (PdfViewModel) ComposeStateUtils.viewModel(PdfViewModel.class, owner, LibraryComposables.defaultFactory(owner, composer),
                extras, composer);
        PdfRecord pdf = (PdfRecord) FlowStates.collectAsState(SupportFunctions.observeTables(viewModel.pdfDao.database, true, new String[] {"Pdf"},
                new LongCallback(bookId, viewModel.pdfDao, 6)), composer).getValue();
        TooltipState tooltip = Tooltips.rememberState(composer, 48, 5);
        String info = ResourceHelpers.stringResource(dev.tulis.readbear.R.string.info, composer);
        AppScreens.startColumn(Effects.padding(EmptyModifier.INSTANCE, 16.0F).then(new PaddingElement(0.0F, 32.0F, 0.0F, 0.0F)), composer);
        composer.startReplaceGroup(pdf != null ? 0x53706c74 : 0x4e6f6e65);
        if (pdf != null) {
            Tooltips.show(TooltipPositions.provider(composer, 432, 0), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) ->
                    new ToolbarActionContent(23).invoke(c, 0), tooltip, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                        Composer row = (Composer) c;
                        ListComposables.startNode(row, RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SharedLambda(2)),
                                LayoutDefaultsBase.CENTER_VERTICALLY, row, 54), EmptyModifier.INSTANCE);
                        Switches.toggle(pdf.splitPages, new KeyFunction() {
                            @Override
                            public Object invoke(Object checked) {
                                return new SwitchTask(8, pdf, viewModel).execute();
                            }
                        }, null, true, null, row, 0);
                        new ToolbarActionContent(22).invoke(row, 0);
                        new InfoTooltipContent(null, tooltip, info, 0).invoke(row, 0);
                        row.end(true);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 100663344);
        }
        composer.end(false);
        composer.end(true);
    }

    private static void startBox(Composer composer, UiModifier modifier) {
        BoxPolicy policy = BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false);
        ListComposables.startNode(composer, policy, modifier);
    }
}
