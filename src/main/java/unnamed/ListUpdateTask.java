/*
 * Runs one database write of folder-item rows as a coroutine body: invoke asks create for a fresh
 * copy bound to the given continuation and runs its invokeSuspend straight away, which rethrows a
 * failed resume result and then passes the rows to BookFolderItemUpdates.update on the handler's
 * database.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The suspend block that saves library folder items (launched by PendingUpdateJob): kind 1 saves
 * a list of items, kind 4 one item (an item moved to another folder).
 */
public final class ListUpdateTask extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final LibraryViewModelBase handler;
    public final Object items;
    public final int kind;

    public ListUpdateTask(LibraryViewModelBase handler, Object items, KotlinContinuation continuation, int kind) {
        super(2, continuation);
        this.handler = handler;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListUpdateTask) create((KotlinContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new ListUpdateTask(handler, items, completion, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Kind 4 wraps its single record in a one-element list; every other kind must already hold
        // a list, or the cast fails.
        List<BookFolderItemRecord> rows = kind == 4
                ? Collections.singletonList((BookFolderItemRecord) items)
                : (List<BookFolderItemRecord>) items;
        // An empty list makes no database call at all.
        if (!rows.isEmpty()) {
            BookFolderItemUpdates.update(handler.database, rows);
        }
        return kotlin.Unit.INSTANCE;
    }
}
