package unnamed;

import dev.tulis.readbear.R;
import kotlinx.coroutines.CoroutineScope;

/**
 * The PDF reader's bottom bar (AnimatedVisibility content: scope, composer, changed): a row along
 * the bottom of the screen on the palette's surface colour with a back button (onBack), the book's
 * title, a snippet button that starts a capture (startCapture) over a photo snippet button that
 * opens the photo snippet editor for the book, and a menu button that opens the
 * bookmark sheet (sheetVisible).
 */
public final class ReaderBottomBar implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final BookEntity book;
    public final kotlin.jvm.functions.Function0 onBack;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final kotlin.jvm.functions.Function0 startCapture;
    public final MutableStateRef sheetVisible;

    public ReaderBottomBar(BookEntity book, kotlin.jvm.functions.Function0 onBack, CoroutineScope scope, SheetState sheetState, kotlin.jvm.functions.Function0 startCapture,
            MutableStateRef sheetVisible) {
        this.book = book;
        this.onBack = onBack;
        this.scope = scope;
        this.sheetState = sheetState;
        this.startCapture = startCapture;
        this.sheetVisible = sheetVisible;
    }

    private static Object label(final String text) {
        return (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
            TextComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object visibilityScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        long surface = ((Palette) composer.consume(Themes.LOCAL_PALETTE)).surfaceColor;
        UiModifier modifier = Effects.padding(Effects.background(
                LayoutDefaultsBase.BOX_SCOPE.align(FillModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), LayoutDefaultsBase.BOTTOM_CENTER),
                surface, RectShape.INSTANCE), 8.0F);
        ListComposables.startNode(composer,
                RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SharedLambda(2)), LayoutDefaultsBase.CENTER_VERTICALLY, composer, 54), modifier);
        final String back = ResourceHelpers.stringResource(R.string.go_back, composer);
        SharedCalls.iconButton(onBack, null, true, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            IconComponent.render(NavIcons.backArrow(), back, null, 0L, (Composer) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        String title = ((Book) book).title;
        // The title takes the width the buttons leave.
        TextComposables.text(title != null ? title : "", RowScopeModifiers.weightOne(), 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262142);
        // Snippet and Photo snippet stacked, so that the row still fits a narrow (320 dp) screen.
        AppScreens.startColumn(EmptyModifier.INSTANCE, composer);
        ComposeCalls.textButton(startCapture, null, true, null, null, null, null, label(ResourceHelpers.stringResource(R.string.snippet, composer)),
                composer, 0);
        final NavController nav = MoreRoutes.nav(composer);
        ComposeCalls.textButton(() -> {
            MoreRoutes.openPhotoSnippet(nav, ((Book) book).id);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, null, label(ResourceHelpers.stringResource(R.string.photo_snippet, composer)), composer, 0);
        composer.end(true);
        ComposeCalls.textButton(() -> {
            sheetVisible.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, null, label(ResourceHelpers.stringResource(R.string.menu, composer)), composer, 0);
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
