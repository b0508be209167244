package unnamed;

import java.util.List;

/**
 * A row of the library's book list (LazyColumn item content: scope, index, composer, changed):
 * the book's title, its author when it has one, its progress and reading time, or the folder's
 * name, marked while selected; a tap opens the item (LibraryViewModel.open), a long press selects
 * it.
 */
public final class BookListItem implements FunctionInterface {
    public final List items;
    public final BookViewModel viewModel;

    public BookListItem(List items, BookViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    /** The text of the row at index. */
    public String label(int index) {
        Object item = items.get(index);
        if (item instanceof BookRecord) {
            BookRecord book = (BookRecord) item;
            String title = book.title != null ? book.title : "";
            String name = book.author != null && !book.author.isEmpty() ? title + " — " + book.author : title;
            return name + " · " + ComposeUtils2.formatPercent(book) + " · " + ComposeUtils2.formatDuration(book.readingTime);
        }
        if (item instanceof BookFolderRecord) {
            return ((BookFolderRecord) item).name;
        }
        return String.valueOf(item);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 0x93) != 0x92)) {
            int at = ((Number) index).intValue();
            LibraryViewModel library = (LibraryViewModel) viewModel;
            Object entry = items.get(at);
            boolean selected = library.selection.selectedItems.items.contains(entry instanceof BookFolderRecord
                    ? new SelectedItem(SelectedKind.FOLDER, ((BookFolderRecord) entry).id) : new SelectedItem(SelectedKind.BOOK, ((Book) entry).id));
            String text = (selected ? "✓ " : "") + label(at);
            KeyFunction open = new KeyFunction() {
                @Override
                public Object apply(Object position) {
                    library.open(entry);
                    return kotlin.Unit.INSTANCE;
                }
            };
            KeyFunction select = new KeyFunction() {
                @Override
                public Object apply(Object position) {
                    library.select(entry);
                    return kotlin.Unit.INSTANCE;
                }
            };
            AppScreens.startBox(Effects.padding(FillModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F)
                    .then(new PrimaryTapElement(open)).then(new LongPressElement(select)), composer);
            TextComponent.render(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
