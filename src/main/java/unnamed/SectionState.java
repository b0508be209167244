package unnamed;

/**
 * The main section's state (ScreenContentLambda case 3 passes it on): the library it lists and the top bar's actions.
 */
public final class SectionState {
    public final LibraryViewModel library;
    public final NavigationActions navigation;
    public final LibraryActions actions;
    /** Opens the details of the folder with this BookFolder id (the top row's "Edit" while a folder is shown). */
    public kotlin.jvm.functions.Function1 onEditFolder;
    /** The name being typed for a new folder (null: none is being added). */
    public final SnapshotMutableState folderName = StateFactory.mutableStateOf(null);
    /** The files picked for import, each taken out once imported (BookLoaderCoroutine variant 11). */
    public final SnapshotList incoming = new SnapshotList();
    /** Whether the import of the picked files has started. */
    public final SnapshotMutableState importing = StateFactory.mutableStateOf(Boolean.FALSE);
    /** Shows the failures of imports (variant 2). */
    public final SnackbarHostState snackbar = new SnackbarHostState();
    /** What the search field holds: the list shows the items whose text contains it. */
    public final SnapshotMutableState query = StateFactory.mutableStateOf("");

    public SectionState(LibraryViewModel library, NavigationActions navigation, LibraryActions actions) {
        this.library = library;
        this.navigation = navigation;
        this.actions = actions;
    }
}
