package unnamed;

import java.util.Collections;

/**
 * The suspend block launched when a library item is dropped (PendingUpdateJob, kind 2): a target
 * of 0 or more is the id of the folder the item was dropped on, and the item moves into it, last
 * in that folder's list (it leaves the shown list). A target of -1 (moved up to the parent, already
 * saved) leaves it as it is.
 */
public final class PositionSyncTask extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final LibraryViewModelBase handler;
    public final long target;
    public final Clock items;
    public final BookFolderItemRecord item;
    public final int kind;

    public PositionSyncTask(LibraryViewModelBase handler, long target, Clock items, BookFolderItemRecord item, KotlinContinuation continuation, int kind) {
        super(2, continuation);
        this.handler = handler;
        this.target = target;
        this.items = items;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PositionSyncTask) create((KotlinContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new PositionSyncTask(handler, target, items, item, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // target is a BookFolder id, item.id a BookFolderItem id: they can't be compared (a drop on the
        // item's own row sets no target).
        if (target >= 0) {
            items.remove(item);
            long position = BookFolderItemUpdates.countIn(handler.database, target);
            item.parentId = target;
            item.positionIndex = position;
            BookFolderItemUpdates.update(handler.database, Collections.singletonList(item));
        }
        return kotlin.Unit.INSTANCE;
    }
}
