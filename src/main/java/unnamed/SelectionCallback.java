package unnamed;

import kotlin.Unit;

/**
 * The settings screens' choice callbacks: each passes one fixed value to the screen's callback.
 * Kinds 0 and 1 choose the title overflow (marquee, ellipsis); 3 and 4 the continuous layout, 5
 * and 6 the spread, 7 and 8 the paged one (an option's picture, then its radio button).
 */
public final class SelectionCallback implements kotlin.jvm.functions.Function0 {
    public final Object callback;
    public final int kind;

    public SelectionCallback(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * The library top bar's select-all button (ReaderUtils.selectionTopBar): selects every listed
     * book, or clears the selection when all of them are selected already. The chosen value that
     * invoke passes is not read.
     */
    public SelectionCallback(int kind, SelectionState selection, java.util.List books) {
        this(new SelectAll(selection, books), kind);
    }

    static final class SelectAll implements kotlin.jvm.functions.Function1 {
        final SelectionState selection;
        final java.util.List books;

        SelectAll(SelectionState selection, java.util.List books) {
            this.selection = selection;
            this.books = books;
        }

        @Override
        public Object invoke(Object ignored) {
            java.util.List<Object> all = new java.util.ArrayList<>();
            for (Object book : books) {
                if (book instanceof Book) {
                    all.add(new SelectedItem(SelectedKind.BOOK, ((Book) book).folderItemId));
                } else if (book instanceof SelectedItem) {
                    all.add(book);
                }
            }
            java.util.List<Object> items = selection.selectedItems.items;
            boolean allSelected = items.containsAll(all);
            items.clear();
            if (!allSelected) {
                items.addAll(all);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public Unit invoke() {
        Object value;
        switch (kind) {
            case 0:
                value = TitleOverflow.BASIC_MARQUEE;
                break;
            case 1:
                value = TitleOverflow.ELLIPSIS;
                break;
            case 3:
            case 4:
                value = ReadingLayout.CONTINUOUS;
                break;
            case 5:
            case 6:
                value = ReadingLayout.SPREAD;
                break;
            default:
                value = ReadingLayout.PAGED;
                break;
        }
        Functions.invoke1(callback, value);
        return Unit.INSTANCE;
    }
}
