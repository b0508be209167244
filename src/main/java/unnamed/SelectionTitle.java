package unnamed;

import java.util.List;

/**
 * The content of the library top bar's select-all button, a composable block (composer, changed):
 * kind 0 shows how many of the listed books are selected, as "selected/listed".
 */
public final class SelectionTitle implements SuspendBiFunction {
    public final int kind;
    public final SelectionState selection;
    public final List books;

    public SelectionTitle(int kind, SelectionState selection, List books) {
        this.kind = kind;
        this.selection = selection;
        this.books = books;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only listed items count: a selected book moved into a folder is no longer listed.
            int selected = 0;
            for (Object entry : books) {
                if (selection.isSelected(entry instanceof BookFolderRecord ? ((BookFolderRecord) entry).itemId : ((Book) entry).folderItemId)) {
                    selected++;
                }
            }
            String label = selected + "/" + books.size();
            TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
