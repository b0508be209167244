/*
 * A function object whose one invoke method runs one of many small actions, picked by the integer
 * kind fixed at construction. The two captured values and the call argument are cast to the types
 * that case expects. The actions include completing requests, refreshing accessibility state when
 * the screen resumes, passing fling velocity to scroll handling, running SQLite inserts and
 * queries, drawing overlays, adding up reading time and building lazy-layout constraints. No state
 * is shared across instances beyond the three final fields. Most cases return Unit, but some
 * return a list, an id, a wrapper or a Boolean.
 */
package unnamed;
import kotlin.Unit;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is one action: kind picks the switch case, and first and second must have the
 * types that case casts to, or invoke fails with ClassCastException.
 */
public final class ActionDispatcher implements KeyFunction {
    /**
     * Values 0 to 28 select a specific case, and any other value, negative ones included, falls
     * through to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the action picked by kind on the two captured values and the given argument.
    @Override
    public final Object invoke(Object argument) {
        // Returned as the "no result" value by every case that produces nothing else.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((Completer) first).complete((Request) second);
                return unit;
            case 1:
                AccessibilityTracker accessibilityTracker = (AccessibilityTracker) first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) second;
                // Any other lifecycle event does nothing, so listeners are only registered on
                // resume.
                if (((LifecycleEvent) argument) == LifecycleEvent.ON_RESUME) {
                    accessibilityTracker.getClass();
                    // The current flag is written into state before the listener is added, so
                    // observers see the right value even if no change event ever fires.
                    boolean isEnabled = accessibilityManager.isEnabled();
                    MutableState enabledState = accessibilityTracker.enabledState;
                    enabledState.setValue(Boolean.valueOf(isEnabled));
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityTracker);
                    TouchTracker touchTracker = accessibilityTracker.touchState;
                    // Touch-exploration tracking is optional, and a null tracker skips both the
                    // state read and the listener registration.
                    if (touchTracker != null) {
                        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        MutableState touchExplorationState = touchTracker.touchExplorationState;
                        touchExplorationState.setValue(Boolean.valueOf(isTouchExplorationEnabled));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchTracker);
                    }
                    // The services-state listener path goes through an API-33-specific helper, so
                    // older releases skip it entirely.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityFlags accessibilityFlags = accessibilityTracker.accessibilityState;
                        if (accessibilityFlags != null) {
                            boolean primaryEnabled = AccessibilityTracker.isPrimaryServiceEnabled(accessibilityManager);
                            accessibilityFlags.primaryState.setValue(Boolean.valueOf(primaryEnabled));
                            boolean secondaryEnabled = AccessibilityTracker.isSecondaryServiceEnabled(accessibilityManager);
                            accessibilityFlags.secondaryState.setValue(Boolean.valueOf(secondaryEnabled));
                            AccessibilityManagerApi33.addListener(accessibilityManager, ListenerFactory.createListener(accessibilityFlags));
                        }
                    }
                }
                return unit;
            case 2:
                ScrollableState scrollableState = (ScrollableState) first;
                ScrollHelper scrollHelper = (ScrollHelper) second;
                long packedVelocity = ((Velocity) argument).packedValue;
                // A reversed scrollable negates the velocity, so a fling moves content in the
                // direction the user sees.
                float sign = scrollableState.isReversed() ? -1.0f : 1.0f;
                // The packed velocity holds two floats, and scale multiplies both halves by the
                // sign.
                long signedVelocity = PointValue.scale(sign, packedVelocity);
                // Vertical scrolling uses the low 32 bits, horizontal the high 32 bits.
                float axisVelocity = Float.intBitsToFloat((int) (scrollableState.orientation == Orientation.Vertical
                        ? signedVelocity & 4294967295L
                        : signedVelocity >> 32));
                // The axis velocity goes through the scroll logic's adjust step before it is
                // dispatched, rather than being sent raw.
                ScrollHelper.dispatch(scrollHelper, scrollableState.scrollLogic.adjust(axisVelocity));
                return unit;
            case 3:
                // Unlike most cases, this one returns a new wrapper around the host, with the
                // result sink wrapped in IdentityWrapper of kind 3.
                return new InputWrapper((InputHost) first, new IdentityWrapper(3, (ResultSink) second));
            case 4:
                Reader reader = (Reader) first;
                reader.setPositionProvider((PositionProvider) second);
                // The position provider is set before update, so the update reads the new
                // provider.
                reader.update();
                return new StatusResult(0);
            case 5:
                ((LayoutNode) first).update(((Flow) argument).combine((Flow) second));
                return unit;
            case 6:
                AnimationState animationState = (AnimationState) first;
                InferredField inferredField = (InferredField) second;
                Disposable disposable = animationState.disposable;
                // The disposable is disposed and then cleared, so a second invoke finds null and
                // does not dispose it again.
                if (disposable != null) {
                    disposable.dispose();
                }
                animationState.disposable = null;
                CoroutineResult coroutineResult = inferredField.coroutineResult;
                // The pending continuation is resumed with Unit at most once, because the field is
                // cleared right after.
                if (coroutineResult != null) {
                    coroutineResult.resume(unit);
                }
                inferredField.coroutineResult = null;
                return unit;
            case 7:
                // Launches the command handling in the given scope, with no result returned to the
                // caller.
                ReaderUtils.startAsync((CoroutineScope) first, null, new ActionSuspend((Command) argument, (NavigationHost) second, null, 6), 3);
                return unit;
            case 8:
                PlacementScopeCalls.draw((PlacementScopeCalls) argument, (Viewport) first, 0, 0, ((Settings) second).theme, 4);
                return unit;
            case 9:
                BookFolderStore bookFolderStore = (BookFolderStore) first;
                BookFolderRecord bookFolderRecord = (BookFolderRecord) second;
                SqliteConnection sqliteConnection = (SqliteConnection) argument;
                // getClass() here acts as a null check, throwing NullPointerException before the
                // insert if the connection is null.
                sqliteConnection.getClass();
                // Returns whatever the insert delegate returns for the new record, presumably its
                // row id.
                return bookFolderStore.delegate.insertAndReturnId(sqliteConnection, bookFolderRecord);
            case 10:
                SqliteConnection sqliteConnection2 = (SqliteConnection) argument;
                sqliteConnection2.getClass();
                // "IS ?" also matches NULL, so a null filter selects items with no parent (the top
                // level), in ascending position order.
                SqliteStatement prepare = sqliteConnection2.prepare("SELECT * FROM BookFolderItem WHERE parentId IS ? ORDER BY positionIndex ASC");
                try {
                    Long parentFilter = (Long) first;
                    if (parentFilter == null) {
                        prepare.bindNull(1);
                    } else {
                        // The value comes first and the 1-based parameter index second in this
                        // bind call.
                        prepare.bindLong(parentFilter, 1);
                    }
                    // Column positions are found once before the loop, and a missing column throws
                    // before any row is read.
                    int idColumn = LayerOps.columnIndexOrThrow(prepare, "id");
                    int parentIdColumn = LayerOps.columnIndexOrThrow(prepare, "parentId");
                    int typeColumn = LayerOps.columnIndexOrThrow(prepare, "type");
                    int positionIndexColumn = LayerOps.columnIndexOrThrow(prepare, "positionIndex");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        long itemId = prepare.getLong(idColumn);
                        // A NULL parentId column becomes a null Long instead of 0.
                        Long parentId = prepare.isNull(parentIdColumn) ? null : Long.valueOf(prepare.getLong(parentIdColumn));
                        String typeName = prepare.getText(typeColumn);
                        ((ItemTypeConverter) second).getClass();
                        BookFolderItemType itemType;
                        // Only the exact texts "Book" and "Folder" are accepted, and any other
                        // text or NULL throws IllegalArgumentException, which aborts the whole
                        // query.
                        if (ObjectUtils.areEqual(typeName, "Book")) {
                            itemType = BookFolderItemType.Book;
                        } else {
                            if (!ObjectUtils.areEqual(typeName, "Folder")) {
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + typeName);
                            }
                            itemType = BookFolderItemType.Folder;
                        }
                        long positionIndex = prepare.getLong(positionIndexColumn);
                        arrayList.add(new BookFolderItem(itemId, parentId, itemType, positionIndex));
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on any exception, so the prepared statement is closed in
                    // both cases.
                    prepare.close();
                }
            case 11:
                ((DrawScope) argument).drawContent();
                // The content is drawn first, so the shape paints on top of it.
                Painter.drawShape((DrawScope) argument, (PaintSource) first, (ColorSpec) second, 0.0f, null, 60);
                return unit;
            case 12:
                ((DrawScope) argument).drawContent();
                // Same as kind 11, except the paint source is read from a holder.
                Painter.drawShape((DrawScope) argument, ((PaintHolder) first).paintSource, (ColorSpec) second, 0.0f, null, 60);
                return unit;
            case 13:
                ((Tracker) first).listeners.remove((Listener) second);
                return unit;
            case 14:
                Updater updater = (Updater) first;
                ComicPageRecord comicPageRecord = (ComicPageRecord) second;
                SqliteConnection sqliteConnection3 = (SqliteConnection) argument;
                sqliteConnection3.getClass();
                updater.updateAdapter.handle(sqliteConnection3, comicPageRecord);
                return unit;
            case 15:
                Toggle toggle = (Toggle) first;
                ColorSpec colorSpec = (ColorSpec) second;
                ((DrawScope) argument).drawContent();
                // The overlay rect is drawn over the content when either of the toggle's two flags
                // is true.
                if (((Boolean) toggle.primaryActive.getValue()).booleanValue() || ((Boolean) toggle.secondaryActive.getValue()).booleanValue()) {
                    Painter.drawRect((DrawScope) argument, colorSpec, 0L, 0L, 0.0f, null, null, 126);
                }
                return unit;
            case 16:
                Store store = (Store) first;
                EpubRecord epubRecord = (EpubRecord) second;
                SqliteConnection sqliteConnection4 = (SqliteConnection) argument;
                sqliteConnection4.getClass();
                return store.insertAdapter.insertAndReturnId(sqliteConnection4, epubRecord);
            case 17:
                SqliteConnection sqliteConnection5 = (SqliteConnection) second;
                ((DaoTransactionStep) argument).getClass();
                ((Store) first).execute(sqliteConnection5, (DaoTransactionStep) argument);
                return unit;
            case 18:
                ((MutableState) second).setValue(Boolean.FALSE);
                ((Computable) first).compute();
                return unit;
            case 19:
                Sink sink = (Sink) second;
                BookRecord bookRecord = (BookRecord) argument;
                Saver root = (Saver) first;
                long currentTimeMillis = System.currentTimeMillis();
                // A pause longer than ten minutes starts a new reading session.
                if (currentTimeMillis - sink.getLast() > 600000) {
                    sink.setLast(currentTimeMillis);
                }
                bookRecord.readingTime += currentTimeMillis - sink.getLast();
                // The record is saved after each call, and last is then moved to now, so the next
                // call counts only the time since this one.
                root.save(bookRecord);
                sink.setLast(currentTimeMillis);
                return unit;
            case 20:
                ((Completer) first).complete((Acknowledgement) second);
                return unit;
            case 21:
                Task task = (Task) second;
                ((HandlerHolder) first).handler.removeCallbacks(task);
                return unit;
            case 22:
                Emitter emitter = (Emitter) first;
                Subscriber subscriber = (Subscriber) second;
                // The subscriber is added and the emitter marked active, and the returned
                // CleanupTask of kind 1 holds both for later use.
                emitter.subscribers.add(subscriber);
                emitter.activeState.setValue(Boolean.TRUE);
                return new CleanupTask(1, emitter, subscriber);
            case 23:
                Integer num = (Integer) argument;
                Measure measure = (Measure) second;
                Layout layout = (Layout) first;
                // Example: spans 1, 2, 1 with firstIndex 5 give pairs (5, offset 0 span 1), (6,
                // offset 1 span 2), (7, offset 3 span 1).
                IndexedList line = layout.lineAt(num);
                int itemIndex = line.firstIndex;
                List list = line.items;
                ArrayList arrayList2 = new ArrayList(list.size());
                int size = list.size();
                int offset = 0;
                for (int index = 0; index < size; index++) {
                    // The span is cast to int and truncated, and it also advances the running
                    // offset for the next item.
                    int span = (int) ((SizeItem) list.get(index)).span;
                    long constraints = measure.constraintsFor(offset, span);
                    Constraint constraint = new Constraint(constraints);
                    arrayList2.add(new Pair(Integer.valueOf(itemIndex), constraint));
                    itemIndex++;
                    offset += span;
                }
                return arrayList2;
            case 24:
                int intValue = ((Integer) argument).intValue();
                LazyItemMeasurer lazyItemMeasurer = (LazyItemMeasurer) second;
                Measure measure2 = (Measure) first;
                Layout layout2 = (Layout) measure2.layout;
                int slotCount = layout2.slotCount;
                int itemSpan = layout2.spanOf(intValue);
                // A single item is measured from slot offset 0 across its own span.
                long itemConstraints = measure2.constraintsFor(0, itemSpan);
                return lazyItemMeasurer.createItemLayout(intValue, itemConstraints, 0, itemSpan, lazyItemMeasurer.count);
            case 25:
                Target target = (Target) argument;
                // An unreadCount of -1 means no count, so nothing launches and false is returned.
                boolean hasCount = target.unreadCount != -1;
                if (hasCount) {
                    ReaderUtils.startAsync((CoroutineScope) first, null, new ActionSuspend((Controller) second, target, null, 28), 3);
                }
                return Boolean.valueOf(hasCount);
            case 26:
                ((Binder) first).registry.register(second);
                // Registers second in the binder's registry and returns a CleanupTask of kind 2
                // over the same pair.
                return new CleanupTask(2, first, second);
            case 27:
                return new Binder((Factory) first, (Map) argument, (Holder) second);
            case 28:
                List items = (List) first;
                PlacementScopeCalls canvas2 = (PlacementScopeCalls) argument;
                // A null match list draws nothing.
                ArrayList matches = ObjectUtils.matchEntries(items, (Computable) ((Hook) second).content);
                if (matches != null) {
                    int matchCount = matches.size();
                    for (int matchIndex = 0; matchIndex < matchCount; matchIndex++) {
                        Pair pair = (Pair) matches.get(matchIndex);
                        Viewport viewport = (Viewport) pair.first;
                        Computable computable = (Computable) pair.second;
                        // Each viewport is drawn at its computed packed offset, or at 0 when it
                        // has no offset computable.
                        PlacementScopeCalls.drawAtOffset(canvas2, viewport, computable != null ? ((Value) computable.compute()).packed : 0L);
                    }
                }
                return unit;
            default:
                // Handles every kind not matched above.
                MeasureTarget measureTarget = (MeasureTarget) argument;
                PullRefreshStateHolder holder2 = (PullRefreshStateHolder) first;
                float current = holder2.model.position.current();
                long packedSize = measureTarget.size;
                // The low 32 bits of the packed size hold the height as float bits.
                float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                // Skips the update when the position or height is NaN, or when the height is zero,
                // which would make the division below invalid.
                if (!Float.isNaN(current) && !Float.isNaN(height) && height != 0.0f) {
                    float floatValue = ((Number) ((Supplier) second).get()).floatValue();
                    measureTarget.setScaleX(Geometry.scaleX(measureTarget, floatValue));
                    measureTarget.setScaleY(Geometry.scaleY(measureTarget, floatValue));
                    // The origin's y fraction is (current + height) / height. For example, current
                    // 20 and height 40 give 1.5, with x fixed at the centre, 0.5.
                    measureTarget.setOrigin(Fractions.of(0.5f, (current + height) / height));
                }
                return unit;
        }
    }
}
