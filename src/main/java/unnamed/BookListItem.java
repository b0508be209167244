package unnamed;

import java.util.List;

/**
 * A row of the library's book list (LazyColumn item content: scope, index, composer, changed):
 * the book's title, followed by its author when it has one; an entry that is not a book shows as
 * text.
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
        if (item instanceof Book) {
            Book book = (Book) item;
            String title = book.title != null ? book.title : "";
            return book.author != null && !book.author.isEmpty() ? title + " — " + book.author : title;
        }
        return String.valueOf(item);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 0x93) != 0x92)) {
            TextComponent.render(label(((Number) index).intValue()), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
