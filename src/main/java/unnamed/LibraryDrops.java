package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The library list's drag and drop (B4), one per library view model: the shown folder's
 * BookFolderItem rows in their order (the list a drop reorders and PendingUpdateJob renumbers), the
 * drag states PendingUpdateJob reads, and for each row its drag handle (ReadWriteEffect) and drop
 * target. Dropped on a folder's row an item moves into that folder; dropped on another row it takes
 * that row's place.
 */
public final class LibraryDrops {
    private static final Map<LibraryViewModel, LibraryDrops> ALL = new WeakHashMap<>();

    /** Where the handle stands in the row: its end, centred. */
    private static final BiasAlign END = new BiasAlign(1.0F, 0.0F);

    /** The receiver ReadWriteEffect's content gets (it reads nothing from it). */
    private static final Scope ROW = new Scope() {
        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        @Override
        public float density() {
            return 1.0F;
        }

        @Override
        public float fontScale() {
            return 1.0F;
        }

        @Override
        public LayoutResult layout(int width, int height, Map alignmentLines, Continuation placementBlock, Continuation rulers) {
            throw new UnsupportedOperationException();
        }
    };

    /** The time of the last drop: a long state that is also the Sink PendingUpdateJob reads. */
    static final class DropTime extends SnapshotMutableState implements Sink {
        DropTime() {
            super(0L);
        }

        @Override
        public void accept(Object value) {
            setValue(value);
        }
    }

    /** Whether a drag runs (ScopeCallback sets it, PendingUpdateJob clears it). */
    private final ValueHolder dragging = StateFactory.mutableStateOf(Boolean.FALSE);
    /** The BookFolder id of the folder a drop went into, until PendingUpdateJob takes it. */
    private final ValueHolder target = StateFactory.mutableStateOf(null);
    /** The target PendingUpdateJob takes only shortly after a drop: no drop here sets one. */
    private final ValueHolder lateTarget = StateFactory.mutableStateOf(null);
    private final DropTime lastDrop = new DropTime();
    /**
     * The scope the move into a folder is launched in: the view model's (a composition's scope would
     * be cancelled with the row that passes it on).
     */
    private final Filter scope;
    /** The list of rows the order was read for. */
    private List<?> shown;
    /** The rows in their order: one list, refilled when the rows change, as the handles' pending jobs keep it. */
    private final Clock order = new Clock();

    private LibraryDrops(LibraryViewModel library) {
        kotlin.coroutines.CoroutineContext context = Modifiers.scopeOf(library).getCoroutineContext();
        this.scope = () -> CoroutineContextWrapper.of(context);
    }

    private static LibraryDrops of(LibraryViewModel library) {
        return ALL.computeIfAbsent(library, LibraryDrops::new);
    }

    private static long itemId(Object entry) {
        return entry instanceof BookFolderRecord ? ((BookFolderRecord) entry).itemId : ((BookRecord) entry).folderItemId;
    }

    private BookFolderItemRecord find(long id) {
        for (Object row : order) {
            if (((BookFolderItemRecord) row).id == id) {
                return (BookFolderItemRecord) row;
            }
        }
        return null;
    }

    /** Composes the drag handle of the row of entry (one of the rows items shows), at the end of the row's box, centred. */
    public static void handle(LibraryViewModel library, List<?> items, Object entry, Composer composer) {
        LibraryDrops drops = of(library);
        if (items != drops.shown) {
            drops.shown = items;
            drops.order.clear();
            drops.order.addAll((List) library.folderRows);
        }
        long id = itemId(entry);
        BookFolderItemRecord record = drops.find(id);
        composer.startReplaceGroup(-1708374025);
        if (record != null) {
            AppScreens.startBox(new BoxChildData(END), composer);
            new ReadWriteEffect(null, null, id, record, Collections.emptyList(), library, drops.scope, drops.dragging, drops.order,
                    drops.target, drops.lastDrop, drops.lateTarget).invoke(ROW, composer, 0);
            composer.end(true);
        }
        composer.endReplaceGroup();
    }

    /** The drop target of the row of entry. */
    public static UiModifier target(LibraryViewModel library, Object entry) {
        LibraryDrops drops = of(library);
        return new DropTargetElement(new KeyFunction() {
            @Override
            public Object apply(Object data) {
                // The dragged item's id is the drag's text (ScopeCallback kind 1).
                BookFolderItemRecord moved = drops.find(Long.parseLong(((android.content.ClipData) data).getItemAt(0).getText().toString()));
                BookFolderItemRecord onto = drops.find(itemId(entry));
                if (moved == null || onto == null || moved == onto) {
                    return Boolean.FALSE;
                }
                int at = drops.order.indexOf(onto);
                drops.order.remove(moved);
                if (entry instanceof BookFolderRecord) {
                    // Into the folder: it leaves this list (PositionSyncTask saves the move).
                    drops.target.setValue(((BookFolderRecord) entry).id);
                } else {
                    drops.order.add(at, moved);
                }
                drops.lastDrop.setLongValue(System.currentTimeMillis());
                return Boolean.TRUE;
            }
        });
    }
}
