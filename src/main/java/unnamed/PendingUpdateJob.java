/*
 * Settles a pending reorder. It clears the busy flag and takes the target: the pending position if
 * one is set, otherwise the count holder's value only within 100 ms of the stored time. It then
 * resets both holders and the stored time. A target starts a PositionSyncTask in the owner's
 * scope, and a target of -1 first removes the record and re-parents it. Finally every record in
 * the list is numbered by its index, and those whose positionIndex changed are sent in one
 * ListUpdateTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PendingUpdateJob implements Computable {
    public final BookFolderItemRecord $fromPosition;
    public final List $previousPositions;
    public final Clock $this_synchronized;
    public final Sink $lastDropTime;
    public final LibraryViewModelBase $scope;
    public final ValueHolder $syncBusy;
    public final ValueHolder $uiPendingPosition;
    public final ValueHolder $uiPendingCount;
    public final CoroutineScopeHandle this$0;

    public PendingUpdateJob(Clock items, LibraryViewModelBase scope, ValueHolder syncBusy, ValueHolder uiPendingPosition, Sink lastDropTime, ValueHolder uiPendingCount, BookFolderItemRecord fromPosition, List previousPositions, CoroutineScopeHandle owner) {
        this.$this_synchronized = items;
        this.$scope = scope;
        this.$syncBusy = syncBusy;
        this.$uiPendingPosition = uiPendingPosition;
        this.$lastDropTime = lastDropTime;
        this.$uiPendingCount = uiPendingCount;
        this.$fromPosition = fromPosition;
        this.$previousPositions = previousPositions;
        this.this$0 = owner;
    }

    @Override
    public final Object compute() {
        int i;
        this.$syncBusy.setValue(false);
        long now = System.currentTimeMillis();
        ValueHolder positionHolder = this.$uiPendingPosition;
        Long pending = (Long) positionHolder.getValue();
        ValueHolder countHolder = this.$uiPendingCount;
        Sink sink = this.$lastDropTime;
        // Without a pending position, the other value is used only shortly after the stored time.
        if (pending == null) {
            // With a stored time of 1000, now 1050 is 50 ms later, so the count value is used; at
            // 1200 the target stays null. A stored time of 0 makes the gap huge, so the fallback
            // is never taken.
            if (now - sink.getLongValue() < 100) {
                pending = (Long) countHolder.getValue();
            } else {
                pending = null;
            }
        }
        // Both holders and the stored time are reset whether or not a target was found, so a later
        // run sees nothing pending until they are set again.
        positionHolder.setValue(null);
        countHolder.setValue(null);
        sink.setLongValue(0L);
        if (pending != null) {
            final long target = pending.longValue();
            final Clock clockList = this.$this_synchronized;
            BookFolderItemRecord bookFolderItemRecord = this.$fromPosition;
            // For -1 the record leaves the list before renumbering, so it gets no index in the
            // batch. Its parentId becomes null for an empty previousPositions list, and otherwise
            // the entry at size minus 2.
            if (target == -1) {
                clockList.remove(bookFolderItemRecord);
                List list = this.$previousPositions;
                bookFolderItemRecord.parentId = list.isEmpty() ? null : (Long) ListUtils.getOrNull(list.size() - 2, list);
                ReaderUtils.startAsync(Modifiers.scopeOf(this.$scope), null, new ListUpdateTask(this.$scope, bookFolderItemRecord, null, 4), 3);
            }
            // Started for every target, -1 included, after any removal above.
            ReaderUtils.startAsync(this.this$0, null, new PositionSyncTask(this.$scope, target, clockList, bookFolderItemRecord, null, 2), 3);
        }
        ArrayList arrayList = new ArrayList();
        int index = 0;
        ListIterator iterator = this.$this_synchronized.listIterator();
        while (iterator.hasNext()) {
            BookFolderItemRecord item = (BookFolderItemRecord) iterator.next();
            int next = index + 1;
            // Guards against the int index wrapping past its maximum.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            long currentPosition = item.positionIndex;
            // The zero-based index in the current list order; the third record gets position 2.
            long position = next - 1;
            BookFolderItemRecord updated;
            // Only records whose stored index differs are rebuilt, with the same id, parent and
            // type; unchanged records stay out of the batch.
            if (currentPosition != position) {
                long id = item.id;
                Long previous = item.parentId;
                BookFolderItemType bookIdentifier = item.type;
                bookIdentifier.getClass();
                updated = new BookFolderItemRecord(id, previous, bookIdentifier, position);
            } else {
                updated = null;
            }
            if (updated != null) {
                arrayList.add(updated);
                i = next;
            } else {
                i = next;
            }
            index = i;
        }
        // The batch is launched even when no record moved and the list is empty.
        ReaderUtils.startAsync(Modifiers.scopeOf(this.$scope), null, new ListUpdateTask(this.$scope, arrayList, null, 1), 3);
        return kotlin.Unit.INSTANCE;
    }
}
