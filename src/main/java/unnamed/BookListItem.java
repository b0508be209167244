package unnamed;

import java.util.List;

/**
 * An item of the library's book list (LazyColumn item content: scope, index, composer, changed):
 * the book's cover, title, its author when it has one, its progress and reading time (as the
 * library display settings say) and its already-read mark, or the folder's name, marked while
 * selected; each goes through ReaderUtils2.selectableItem (its selection and highlight) with a tap
 * that opens it (LibraryViewModel.open). With more than one column in the display settings, the
 * items stand that many to a line.
 */
public final class BookListItem implements FunctionInterface {
    public final List items;
    public final BookViewModel viewModel;

    public BookListItem(List items, BookViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    /** The title line of the row at index: a book's title and its author when it has one, or the folder's name. */
    public String label(int index) {
        Object item = items.get(index);
        if (item instanceof BookRecord) {
            BookRecord book = (BookRecord) item;
            String title = book.title != null ? book.title : "";
            return book.author != null && !book.author.isEmpty() ? title + " — " + book.author : title;
        }
        if (item instanceof BookFolderRecord) {
            return ((BookFolderRecord) item).name;
        }
        return String.valueOf(item);
    }

    /**
     * A book's line under its title: its progress (when the settings show progress), its reading time (when they
     * show the clock) and the already-read mark (when it was read), joined by " · "; "" when none of them shows.
     */
    static String details(BookRecord book, ReaderSettings settings, String readMark) {
        List<String> parts = new java.util.ArrayList<>();
        if (settings.progressEnabled) {
            parts.add(ComposeUtils2.formatPercent(book));
        }
        if (settings.clockEnabled) {
            parts.add(ComposeUtils2.formatDuration(book.readingTime));
        }
        if (book.readAlready > 0) {
            parts.add(readMark);
        }
        return String.join(" · ", parts);
    }

    /** The settings as stored (read as AppRoot reads them: the library's display, the EPUB reader's reversing); their defaults until the store is read. */
    static ReaderSettings settings(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        Object stored = ComposeStateUtils.collectAsStateDefault(SettingsStore.settingsFlow(context), null, composer, 48, 2).getValue();
        return stored != null ? (ReaderSettings) stored : ReaderSettings.from(java.util.Collections.emptyMap());
    }

    /** A book's cover file (in its folder under the books folder) and the image read from it (null: none or unreadable). */
    private static final class Cover {
        final java.io.File file;
        final android.graphics.Bitmap bitmap;

        Cover(java.io.File file) {
            this.file = file;
            this.bitmap = file == null ? null : decode(file);
        }
    }

    /** The book's cover image, remembered for its cover file; null when the book has none (or for a folder: null book). */
    private android.graphics.Bitmap cover(BookRecord book, Composer composer) {
        java.io.File file = book == null || book.cover == null || book.cover.isEmpty() ? null
                : new java.io.File(new java.io.File(((LibraryViewModel) viewModel).getBooksDir(), book.path), book.cover);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Cover) || !java.util.Objects.equals(((Cover) slot).file, file)) {
            slot = new Cover(file);
            composer.updateRememberedValue(slot);
        }
        return ((Cover) slot).bitmap;
    }

    /** The image file read at a reduced size (halved while it stays at least 256 px high); null if it can't be read. */
    static android.graphics.Bitmap decode(java.io.File file) {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(file.getPath(), bounds);
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outHeight / (options.inSampleSize * 2) >= 256) {
            options.inSampleSize *= 2;
        }
        return android.graphics.BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * The row's content under the library display settings: a book's cover (40 x 60 dp, when it has one) left of its
     * title line (a folder's name; one line, cut with an ellipsis or shown as a marquee) and a book's details line,
     * both lined up at the start, centre or end, then the mark style's badge when the book was read already; with more
     * than one column, these stand one under another.
     */
    private void content(Object entry, String text, ReaderSettings settings, Composer composer) {
        BookRecord book = entry instanceof BookRecord ? (BookRecord) entry : null;
        android.graphics.Bitmap cover = cover(book, composer);
        // START, CENTER, END: biases -1, 0, 1.
        float bias = AlignmentOption.valueOf(settings.alignment).ordinal() - 1.0F;
        // With more than one column an item is a card: the cover above the lines, then the mark.
        boolean card = settings.columnCount > 1;
        ListComposables.startNode(composer, card ? ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, false, null), new BiasAlign(bias, 0.0F), composer, 0)
                : RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SharedLambda(2)), LayoutDefaultsBase.CENTER_VERTICALLY, composer, 54),
                // Its end is kept clear of the drag handle drawn over the item's end (40 dp).
                Effects.paddingDefault(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 0.0F, 40.0F, 0.0F, 0));
        composer.startReplaceableGroup(0x436f7672);
        if (cover != null) {
            Bits.image(new BitmapPainter(cover), null, SizeModifiers.height(SizeModifiers.width(BaseModifier.INSTANCE, 40.0F), 60.0F), composer, 24960);
        }
        composer.end(false);
        // The lines take the width the cover and the mark leave (a card's whole width), so they are lined up across it.
        ListComposables.startNode(composer, ColumnLayout.measurePolicy(Arrangements.top, new BiasAlign(bias, 0.0F), composer, 0),
                card ? FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F) : RowScopeModifiers.weightOne());
        boolean marquee = TitleOverflow.valueOf(settings.titleOverflow) == TitleOverflow.BASIC_MARQUEE;
        TextComponent.render(text, marquee ? ModifierExtras.marquee(BaseModifier.INSTANCE) : null, 0L, null, 0L, null, null, 0L, null, 0L,
                marquee ? 0 : 2, !marquee, 1, 0, null, composer, 0, 0, 262142);
        String mark = ResourceHelpers.stringResource(dev.tulis.readbear.R.string.already_read, composer);
        String details = book != null ? details(book, settings, mark) : "";
        composer.startReplaceableGroup(0x44657461);
        if (!details.isEmpty()) {
            TextComponent.render(details, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.end(false);
        composer.end(true);
        // A book read already gets the badge of the mark style the settings pick.
        composer.startReplaceableGroup(0x4d61726b);
        if (book != null && book.readAlready > 0) {
            (settings.markStyle == MarkStyle.TIMES_AND_CHECKMARK ? IconContents.timesAndCheckmarkIcon : IconContents.checkmarkIcon).invoke(composer, 6);
        }
        composer.end(false);
        composer.end(true);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 0x93) != 0x92)) {
            int at = ((Number) index).intValue();
            ReaderSettings settings = settings(composer);
            // The display settings' column count: the first item of each line draws the line's items side by side, the
            // others draw nothing.
            int columns = Math.max(1, settings.columnCount);
            composer.startReplaceableGroup(columns);
            if (at % columns == 0) {
                ListComposables.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(0.0F, true, new SharedLambda(2)),
                        LayoutConstants.alignTop, composer, 54), FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F));
                for (int cell = at; cell < at + columns; cell++) {
                    composer.startReplaceableGroup(cell < items.size() ? 1 : 0);
                    if (cell < items.size()) {
                        cell((ListItemScope) scope, cell, settings, composer);
                    } else {
                        AppScreens.startBox(RowScopeModifiers.weightOne(), composer);
                        composer.end(true);
                    }
                    composer.end(false);
                }
                composer.end(true);
            }
            composer.end(false);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The cell of the item at index: the item as ReaderUtils2.selectableItem shows it (keyed by its BookFolderItem id,
     * a tap opens it), with the item's drag handle (40 dp) over its end (B4).
     */
    private void cell(ListItemScope scope, int at, ReaderSettings settings, Composer composer) {
        LibraryViewModel library = (LibraryViewModel) viewModel;
        Object entry = items.get(at);
        long key = entry instanceof BookFolderRecord ? ((BookFolderRecord) entry).itemId : ((Book) entry).folderItemId;
        KeyFunction open = new KeyFunction() {
            @Override
            public Object apply(Object position) {
                library.open(entry);
                return kotlin.Unit.INSTANCE;
            }
        };
        AppScreens.startBox(RowScopeModifiers.weightOne(), composer);
        AppScreens.startBox(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F).then(LibraryDrops.target(library, entry)), composer);
        ReaderUtils2.selectableItem(scope, library.selection, key, BaseModifier.INSTANCE, true, BaseModifier.INSTANCE.then(new PrimaryTapElement(open)),
                (selected, c, flags) -> content(entry, (selected ? "✓ " : "") + label(at), settings, c), composer, 0);
        composer.end(true);
        LibraryDrops.handle(library, items, entry, composer);
        composer.end(true);
    }
}
