package unnamed;

/**
 * The embedded document viewer's state, as snapshot state so the viewer recomposes: the loaded
 * document (null while loading) and the page shown.
 */
public final class DocumentScreenState {
    public final SnapshotMutableState document = StateFactory.mutableStateOf(null);
    public final PageNumber currentPage = new PageNumber(0);

    /** A page number held as snapshot state. */
    public static final class PageNumber extends SnapshotMutableState {
        public PageNumber(int page) {
            super(page);
        }

        public Integer get() {
            return (Integer) getValue();
        }

        public void set(int page) {
            setValue(page);
        }
    }
}
