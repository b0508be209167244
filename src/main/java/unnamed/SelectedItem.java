package unnamed;

/** A selected library item: its kind and its BookFolderItem id (the selection top bar reads the book by it). */
public final class SelectedItem {
    public final SelectedKind kind;
    public final long id;

    public SelectedItem(SelectedKind kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectedItem && ((SelectedItem) other).kind == kind && ((SelectedItem) other).id == id;
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Long.hashCode(id);
    }
}
