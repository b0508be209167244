/*
 * Gathers static helpers: Compose functions for a library selection toolbar, a settings panel, a
 * bitmap background, a document viewer, a PDF page list and a PDF reading screen, plus
 * accessibility, coroutine, channel, BMP decoding, SHA-256 and sparse-array helpers. Each
 * composable opens a restart group and builds a dirty mask with a three-bit field per parameter.
 * It rebuilds remembered lambdas only when their fields show a change, and registers a restart
 * lambda that calls it again with the same arguments. Remembered slots are read by position, so
 * the order of rememberedValue calls in a group must not vary between compositions. decodeBmp
 * hands run-length data to decodeRle, which writes through putRlePixel, and sparseGet and
 * compactSparse share the DELETED marker.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.tulis.readbear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sun.misc.Unsafe;
import kotlinx.coroutines.CoroutineScope;

public abstract class ReaderUtils {
    public static StateHolder lastState;
    /** LocalSaveableStateRegistry as rememberSaveable reads it (the same local as SelectionLocals.LOCAL). */
    public static final LocalKey LOCAL_REGISTRY = SelectionLocals.LOCAL;
    public static final IndexedAction DEFAULT_ACTION = new IndexedAction(0);
    /**
     * selectionTopBar passes these as iconButton content: the two toolbar icons when no selection
     * is active, the two book icons when exactly one book is selected.
     */
    public static final ComposableBlock firstToolbarIcon;
    public static final ComposableBlock secondToolbarIcon;
    public static final ComposableBlock firstBookIcon;
    public static final ComposableBlock secondBookIcon;
    public static final ComposableBlock extraContent;
    public static final ComposableBlock auxContent;
    public static final ComposableBlock blockContent;
    public static final SwitchFunction switchFunction;
    public static final TransformLambda transform;
    public static final ContentLambda rowContent;
    public static final PairedLambda pairedLambda;
    /** SHA-256 round constants. */
    public static final int[] SHA256_ROUND_CONSTANTS;
    /** Marker for removed entries of a sparse array. */
    public static final Object DELETED;
    public static final SizedBuffer buffer;
    public static final CountedLambda countedLambda;

    static {
        // Runs once at class load, so every static block below exists before any composable here
        // reads the icon fields. Each ComposableBlock wraps one lambda instance together with its
        // own integer key and the flag false.
        TitleLambda title11 = new TitleLambda(11);
        firstToolbarIcon = new ComposableBlock(-2070500054, title11, false);
        TitleLambda title12 = new TitleLambda(12);
        secondToolbarIcon = new ComposableBlock(-742924333, title12, false);
        TitleLambda title13 = new TitleLambda(13);
        firstBookIcon = new ComposableBlock(392118363, title13, false);
        TitleLambda title14 = new TitleLambda(14);
        secondBookIcon = new ComposableBlock(89790276, title14, false);
        ContentLambda content0 = new ContentLambda(0);
        extraContent = new ComposableBlock(636288403, content0, false);
        ContentLambda content1 = new ContentLambda(1);
        auxContent = new ComposableBlock(-1357803046, content1, false);
        BlockLambda block0 = new BlockLambda(0);
        blockContent = new ComposableBlock(-1535669864, block0, false);
        switchFunction = new SwitchFunction(8);
        transform = new TransformLambda(20);
        rowContent = new ContentLambda(2);
        UnitLambda unitLambda = new UnitLambda(6);
        TransformLambda pairedTransform = new TransformLambda(27);
        pairedLambda = new PairedLambda(15, unitLambda, pairedTransform);
        // Stored as signed Java ints, so words whose top bit is set appear as negative numbers;
        // only the bit patterns matter to the hash.
        SHA256_ROUND_CONSTANTS = new int[]{1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
                -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
                -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
                -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
                666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
                -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
                430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222,
                2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
        // A plain new Object, compared by identity in sparseGet and compactSparse, so a slot
        // holding it is told apart from a slot that stores null.
        DELETED = new Object();
        buffer = new SizedBuffer(1022);
        countedLambda = new CountedLambda(3);
    }

    /**
     * Bit 1 of mask replaces context with EmptyContext.INSTANCE, and bit 2 picks
     * StartMode.DEFAULT; with bit 2 clear the job starts UNDISPATCHED. For example, mask 3 gives
     * an empty context and DEFAULT start, while mask 0 keeps the given context and starts
     * UNDISPATCHED.
     */
    public static LaunchedJob launchDefault(CoroutineScope scope, CoroutineContextRef context, kotlin.jvm.functions.Function2 block, int mask) {
        return launch(scope, (mask & 1) != 0 ? EmptyContext.INSTANCE : context, (mask & 2) != 0 ? StartMode.DEFAULT : StartMode.UNDISPATCHED, block);
    }

    /**
     * Counts trailing zero bits, so 992 (binary 1111100000) gives 5. Both 0 and 1 return 0.
     */
    public static int lowestSetBit(int value) {
        int shift = 0;
        // Zero must be caught first, because the loop below would never find a set bit and would
        // never end.
        if (value == 0) {
            return 0;
        }
        while ((value & 1) == 0) {
            // The unsigned shift matters for masks with the sign bit set: -16777216 (top byte set)
            // shifts in zeros and stops after 24 steps.
            value >>>= 1;
            shift++;
        }
        return shift;
    }

    /**
     * Appends a NestedScrollElement holding both the connection and the dispatcher after the
     * existing modifier chain.
     */
    public static final UiModifier nestedScroll(UiModifier modifier, ScrollConnection connection, ScrollDispatcher dispatcher) {
        return modifier.then(new NestedScrollElement(connection, dispatcher));
    }

    /**
     * The handler goes into the first slot of KeyInputElement and null into the second, and
     * onPreviewKeyEvent below uses the reverse order, so the element tells the two kinds of
     * handler apart by slot.
     */
    public static final UiModifier onKeyEvent(UiModifier modifier, kotlin.jvm.functions.Function1 handler) {
        return modifier.then(new KeyInputElement(handler, null));
    }

    public static final UiModifier onPreviewKeyEvent(UiModifier modifier, kotlin.jvm.functions.Function1 handler) {
        return modifier.then(new KeyInputElement(null, handler));
    }

    /**
     * Returns a ViewHost tied to the current Android View and recreates it whenever LocalView
     * yields a different view. It also registers a disposable effect keyed on that host, built
     * from a ViewHostLambda over it.
     */
    public static final ViewHost rememberViewHost(kotlin.jvm.functions.Function0 callback, UiComposer composer, int changed) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        boolean viewChanged = composer.changed(view);
        // Slot one holds the host and slot two the disposer lambda; both are read in this fixed
        // order on every composition, and EMPTY marks a slot that has never been filled.
        Object hostSlot = composer.rememberedValue();
        EmptySlot empty = ComposerConstants.EMPTY;
        if (viewChanged || hostSlot == empty) {
            hostSlot = new ViewHost(view, null, callback);
            composer.updateRememberedValue(hostSlot);
        }
        ViewHost host = (ViewHost) hostSlot;
        // changedInstance compares by identity, so a host rebuilt above for a new view also forces
        // a new disposer lambda bound to that host.
        boolean hostChanged = composer.changedInstance(host);
        Object disposerSlot = composer.rememberedValue();
        if (hostChanged || disposerSlot == empty) {
            disposerSlot = new ViewHostLambda(host, 3);
            composer.updateRememberedValue(disposerSlot);
        }
        // Keyed on the host, so replacing the host restarts the effect with the disposer built for
        // the new one.
        Effects.disposableEffect(host, (kotlin.jvm.functions.Function1) disposerSlot, composer);
        return host;
    }

    /** Scales a channel value of the given maximum to the 0..255 range. */
    public static int scaleChannel(int value, int max) {
        // A channel whose mask is empty gets maximum 0 from maskMaxValue and yields 0 here, which
        // also covers any negative maximum.
        if (max <= 0) {
            return 0;
        }
        // An 8-bit field already spans 0..255, so it is returned without the division and its
        // rounding.
        if (max == 255) {
            return value;
        }
        // Adding max / 2 before dividing rounds to nearest. A 5-bit value 15 with max 31 gives (15
        // + 3825) / 31 = 123, and 31 gives (15 + 7905) / 31 = 255. Values larger than max are not
        // clamped.
        return (max / 2 + value * 255) / max;
    }

    /**
     * Derives a row or column position for an accessibility node that sits in a selectable group
     * but has no collection item info of its own. The index is the count of selectable siblings
     * placed before the node, and isHorizontallyStacked decides whether that index is a column or
     * a row. Example: the third of three selectable items laid out side by side gets index 2, row
     * 0, column 2, each with span 1.
     */
    public static final void setCollectionItemInfo(NodeInfoCompat nodeInfo, SemanticsNode node) {
        SemanticsConfig config = node.getUnmergedConfig();
        SemanticsKey itemInfoKey = SemanticsProps.COLLECTION_ITEM_INFO;
        // The node's own COLLECTION_ITEM_INFO picks the branch: when it is absent the position is
        // derived below, and when it is present control goes to SpacingPolicy.notImplemented at
        // the end.
        Object itemInfo = config.props.get(itemInfoKey);
        Object none = null;
        if (itemInfo == null) {
            SemanticsNode parent = node.getParent();
            if (parent != null) {
                SemanticsConfig parentConfig = parent.getUnmergedConfig();
                SemanticsKey groupKey = SemanticsProps.SELECTABLE_GROUP;
                Object group = parentConfig.props.get(groupKey);
                // Only parents marked SELECTABLE_GROUP qualify; under any other parent nodeInfo is
                // left untouched.
                if (group != null) {
                    SemanticsConfig collectionConfig = parent.getUnmergedConfig();
                    SemanticsKey collectionKey = SemanticsProps.COLLECTION_INFO;
                    Object collection = collectionConfig.props.get(collectionKey);
                    CollectionInfoRef collectionInfo = (CollectionInfoRef) (collection != null ? collection : none);
                    // A parent with no collection info qualifies, and so does one whose row and
                    // column counts are both non-negative; a negative count on either axis skips
                    // the derivation.
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        SemanticsConfig nodeConfig = node.getUnmergedConfig();
                        SemanticsKey selectedKey = SemanticsProps.SELECTED;
                        // Only nodes that expose SELECTED get a position. Siblings are counted by
                        // the same test, so nodes without a selection state neither get an index
                        // nor shift the index of others.
                        if (nodeConfig.props.contains(selectedKey)) {
                            ArrayList selectable = new ArrayList<>();
                            List children = SemanticsNode.childrenDefault(4, parent);
                            int size = children.size();
                            int index = 0;
                            // If the node appears among the children, its place order equals its
                            // own, so it joins selectable but adds nothing to index.
                            for (int k = 0; k < size; k++) {
                                SemanticsNode child = (SemanticsNode) children.get(k);
                                SemanticsConfig childConfig = child.getUnmergedConfig();
                                SemanticsKey childSelectedKey = SemanticsProps.SELECTED;
                                if (childConfig.props.contains(childSelectedKey)) {
                                    selectable.add(child);
                                    // Ordering follows layoutNode.placeOrder() rather than the
                                    // position in the children list.
                                    if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        index++;
                                    }
                                }
                            }
                            if (!selectable.isEmpty()) {
                                // With fewer than two selectable items isHorizontallyStacked
                                // returns true, so a lone item gets row 0 and its index as column.
                                boolean horizontal = isHorizontallyStacked(selectable);
                                int rowIndex = horizontal ? 0 : index;
                                int columnIndex = horizontal ? index : 0;
                                SemanticsConfig selectedConfig = node.getUnmergedConfig();
                                SemanticsKey stateKey = SemanticsProps.SELECTED;
                                Object selected = selectedConfig.props.get(stateKey);
                                // The item spans one row and one column and is never a heading. It
                                // is reported selected only when SELECTED holds true, and a
                                // missing value counts as false.
                                AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                        1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                nodeInfo.info.setCollectionItemInfo(info);
                            }
                        }
                    }
                }
            }
            return;
        }
        // Reached only when the node already has COLLECTION_ITEM_INFO; no value is set on nodeInfo
        // on this path.
        SpacingPolicy.notImplemented();
    }

    /**
     * Runs block in context merged with the caller's continuation context and returns either its
     * result or COROUTINE_SUSPENDED. Three paths follow from how the merged context compares with
     * the old one. An identical context runs the block in place, a different continuation
     * interceptor forces a dispatch, and any other difference runs the block undispatched with the
     * thread context swapped in.
     */
    public static final Object withContext(CoroutineContextRef context, kotlin.jvm.functions.Function2 block, ContinuationRef continuation) {
        try {
            CoroutineContextRef oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContextRef newContext;
            // The fold with IndexedOperation(17) yields a Boolean: false lets plus combine the two
            // contexts directly, and true sends them through ContextUtils.foldContexts.
            if (!(Boolean) context.fold(new IndexedOperation(17), initial)) {
                newContext = oldContext.plus(context);
            } else {
                newContext = ContextUtils.foldContexts(oldContext, context, false);
            }
            // Checked before any of block runs, so a failure here leaves block unstarted.
            SupportFunctions.ensureActive(newContext);
            Object result;
            // Compared by reference: only when the merge produced the very same object does the
            // block run under a ScopedJob, without dispatch or thread-context changes.
            if (newContext == oldContext) {
                ScopedJob scoped = new ScopedJob(continuation, newContext);
                result = Undispatched.startUndispatched(scoped, true, scoped, block);
            } else {
                kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                // When the ContinuationInterceptor element differs, the block is created as a
                // coroutine, intercepted and resumed with Unit, so this call may return before the
                // block finishes.
                if (!ComposeCalls.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    DispatchedJob dispatched = new DispatchedJob(continuation, newContext);
                    try {
                        SharedCalls.resumeCancellable(CoroutineCreationIntrinsics.intercepted(CoroutineCreationIntrinsics.createCoroutine(dispatched, dispatched, block)), UnitValue.INSTANCE);
                    } catch (Throwable e) {
                        // A DispatchException is unwrapped to its cause. The job is completed with
                        // that failure first, and then the cause is rethrown to the caller.
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).cause;
                        }
                        dispatched.resumeWith(new ResultFailure(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // The decision field of dispatched is read and written through Unsafe. 0 means
                    // no decision yet, and this thread claims the suspension by swapping 0 to 1;
                    // if the swap fails, another thread wrote a decision in between and the loop
                    // reads it again.
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = DispatchedJob.DECISION_OFFSET;
                        int decision = unsafe.getIntVolatile(dispatched, offset);
                        if (decision != 0) {
                            // Decision 2 means the block completed before this thread could
                            // suspend. Its state is unboxed and returned, or, if it completed
                            // exceptionally, the cause is thrown.
                            if (decision == 2) {
                                result = SharedComposables.unboxState(dispatched.getState());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            // Any other non-zero decision, such as a 1 already written, ends here
                            // through throwIllegalState.
                            SharedLambda.throwIllegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1));
                    // Returning the suspension marker tells the calling coroutine that the result
                    // will arrive later through the continuation.
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                UndispatchedJob undispatched = new UndispatchedJob(continuation, newContext);
                CoroutineContextRef jobContext = undispatched.context;
                // The new context's thread-local elements are installed for the undispatched start
                // and restored in finally, even when block throws.
                Object oldState = ContextHelpers.updateThreadContext(jobContext, null);
                try {
                    result = Undispatched.startUndispatched(undispatched, true, undispatched, block);
                } finally {
                    ContextHelpers.restoreThreadContext(jobContext, oldState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, checked or not, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Top bar of the library list. When no selection is active it shows two toolbar icon buttons
     * and a search field; while selecting it shows a selection button and, when exactly one item
     * is selected, book action buttons. Each exit closes its open groups and stores a
     * ToolbarRestart whose last argument marks the exit: 1 for the search branch, 2 for a missing
     * book, 0 otherwise.
     */
    public static final void selectionTopBar(TopBarScope scope, LibraryViewModel viewModel, NavigationActions navigation, SelectionState selection,
            List books, Long highlightedId, LibraryActions actions, UiComposer composer, int changed) {
        scope.getClass();
        ItemList selected = selection.selectedItems;
        composer.startRestartGroup(-738627645);
        // Each parameter owns a three-bit field, with its changed and unchanged values: scope 4/2,
        // navigation 256/128, selection 2048/1024, books 16384/8192, highlightedId 131072/65536,
        // actions 1048576/524288. viewModel is not compared and always gets 0x10, the unchanged
        // value of its field.
        int dirty = changed | (composer.changedInstance(scope) ? 4 : 2) | 0x10 | (composer.changed(navigation) ? 256 : 128)
                | (composer.changed(selection) ? 2048 : 1024) | (composer.changed(books) ? 16384 : 8192)
                | (composer.changed(highlightedId) ? 131072 : 65536) | (composer.changed(actions) ? 1048576 : 524288);
        LibraryViewModel currentViewModel;
        // 0x92493 keeps bit 0 and the unchanged bit of every field, and 599186 is 0x92492, with
        // every unchanged bit set and bit 0 clear. Any changed argument breaks the match, such as
        // actions contributing 1048576 instead of 524288, and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int resolvedDirty;
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // default group is skipped and the passed viewModel is kept; otherwise the view model
            // is fetched from the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelOwner owner = LocalOwners.current(composer);
                // Without a LocalViewModelStoreOwner there is no store to take the view model
                // from, so composition ends here through throwIllegalState.
                if (owner == null) {
                    SharedLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = LibraryComposables.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                ViewModelBase created = ComposeStateUtils.viewModel(LibraryViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                currentViewModel = (LibraryViewModel) created;
                // The viewModel field is cleared, so later checks read no change bits for a view
                // model that was looked up rather than passed.
                resolvedDirty = dirty & ~0x70;
            }
            composer.endDefaults();
            boolean selecting = selection.isSelecting();
            EmptySlot empty = ComposerConstants.EMPTY;
            // The non-selecting branch closes its own replace group and the restart group and
            // returns, so the selection code below never runs on the same pass.
            if (!selecting) {
                composer.startReplaceGroup(-1338390401);
                // actions lives in the field 0x380000. Equality with 1048576, its changed value,
                // forces the remembered ToolbarAction and both ActionCallback instances to be
                // rebuilt around the new object.
                int actionsDirty = resolvedDirty & 0x380000;
                int actionsChanged = actionsDirty == 1048576 ? 1 : 0;
                Object firstAction = composer.rememberedValue();
                if (actionsChanged != 0 || firstAction == empty) {
                    firstAction = new ToolbarAction(0, actions);
                    composer.updateRememberedValue(firstAction);
                }
                SharedCalls.iconButton((kotlin.jvm.functions.Function0) firstAction, null, false, null, null, firstToolbarIcon, composer, 1572864, 62);
                int navigationChanged = (resolvedDirty & 0x380) == 256 ? 1 : 0;
                Object secondAction = composer.rememberedValue();
                if (navigationChanged != 0 || secondAction == empty) {
                    secondAction = new ToolbarAction(1, navigation);
                    composer.updateRememberedValue(secondAction);
                }
                SharedCalls.iconButton((kotlin.jvm.functions.Function0) secondAction, null, false, null, null, ReaderUtils.secondToolbarIcon, composer, 1572864, 62);
                // onSubmit is read from actions and passed on without being remembered, so the
                // search field gets the current callback on every composition.
                kotlin.jvm.functions.Function0 onSubmit = actions.onSubmit;
                int firstCallbackChanged = actionsDirty == 1048576 ? 1 : 0;
                Object firstCallbackSlot = composer.rememberedValue();
                if (firstCallbackChanged != 0 || firstCallbackSlot == empty) {
                    firstCallbackSlot = new ActionCallback(actions, 0);
                    composer.updateRememberedValue(firstCallbackSlot);
                }
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) firstCallbackSlot;
                int secondCallbackChanged = actionsDirty == 1048576 ? 1 : 0;
                Object secondCallbackSlot = composer.rememberedValue();
                if (secondCallbackChanged != 0 || secondCallbackSlot == empty) {
                    secondCallbackSlot = new ActionCallback(actions, 1);
                    composer.updateRememberedValue(secondCallbackSlot);
                }
                // resolvedDirty >> 9 & 0x380 moves highlightedId's field from shift 16 to shift 7,
                // where searchField keeps its third argument, so its change bits follow it;
                // scope's bits pass through unmoved.
                LayoutSupport.searchField(scope, currentViewModel, highlightedId, firstCallback, (kotlin.jvm.functions.Function1) secondCallbackSlot, onSubmit, composer,
                        resolvedDirty & 0xe | 0x48 | resolvedDirty >> 9 & 0x380);
                composer.end(false);
                // When endRestartGroup returns null there is nothing to restart, and no lambda is
                // stored.
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new ToolbarRestart(scope, currentViewModel, navigation, selection, books, highlightedId, actions, changed, 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1337467841);
            composer.end(false);
            // The SelectionCallback captures selection and books, so it is rebuilt when either
            // field shows its changed value: 16384 for books or 2048 for selection.
            int selectionChanged = ((0xe000 & resolvedDirty) != 16384 ? 0 : 1) | ((resolvedDirty & 0x1c00) == 2048 ? 1 : 0);
            Object selectionCallback = composer.rememberedValue();
            if (selectionChanged != 0 || selectionCallback == empty) {
                selectionCallback = new SelectionCallback(1, selection, books);
                composer.updateRememberedValue(selectionCallback);
            }
            SharedCalls.iconButton((kotlin.jvm.functions.Function0) selectionCallback, null, false, null, null,
                    ComposableFactory.rememberLambda(-1605849115, new SelectionTitle(0, selection, books), composer), composer, 1572864, 62);
            // resolvedDirty >> 6 & 0x70 moves selection's field from shift 10 to shift 4, the
            // second-parameter field of selectionEffects; the 8 is a fixed bit passed as given.
            LibraryComposables.selectionEffects(currentViewModel, selection, composer, resolvedDirty >> 6 & 0x70 | 8);
            // Book actions appear only for exactly one selected item. Zero or several items get an
            // empty replace group with its own key, so the slot layout stays aligned between the
            // cases.
            if (selected.size() == 1) {
                composer.startReplaceGroup(-1336562486);
                SelectedItem item = (SelectedItem) CollectionUtils.first(selected);
                // The item's kind ordinal picks the branch: 0 looks up a book, 1 emits nothing,
                // and any other ordinal closes its group and ends in throwNoWhenBranch.
                int ordinal = item.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-1151491507);
                        composer.end(false);
                        SharedLambda.throwNoWhenBranch();
                        return;
                    }
                    composer.startReplaceGroup(-1335733701);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1336469145);
                    // The book comes from a query on the "Book" table, observed as a flow and
                    // collected as state starting from null, so the buttons recompose when that
                    // table changes.
                    long bookId = item.id;
                    BookRepository repository = (BookRepository) currentViewModel.books.repository;
                    BookEntity book = (BookEntity) ComposeStateUtils.collectAsStateDefault(SupportFunctions.observeTables(repository.database, false,
                            new String[]{"Book"}, new BookQuery(bookId, repository, 1)), null, composer, 48, 2).getValue();
                    // Until the query yields a book nothing is drawn. The book group and the
                    // single-selection group are both closed before the restart group, so the
                    // nesting stays balanced.
                    if (book == null) {
                        composer.end(false);
                        composer.end(false);
                        RestartScope restartScope = composer.endRestartGroup();
                        if (restartScope != null) {
                            restartScope.updateBlock = new ToolbarRestart(scope, currentViewModel, navigation, selection, books, highlightedId, actions, changed, 2);
                            return;
                        }
                        return;
                    }
                    int actionsDirty = resolvedDirty & 0x380000;
                    boolean actionsChanged = actionsDirty == 1048576;
                    // The book actions capture the book and actions, so a new book instance or a
                    // changed actions field rebuilds them. Using | instead of || makes
                    // changedInstance run every time, which keeps the composer's slot reads in
                    // step.
                    boolean firstInvalid = composer.changedInstance(book) | actionsChanged;
                    Object firstBookAction = composer.rememberedValue();
                    if (firstInvalid || firstBookAction == empty) {
                        firstBookAction = new BookAction(actions, book, 1);
                        composer.updateRememberedValue(firstBookAction);
                    }
                    SharedCalls.iconButton((kotlin.jvm.functions.Function0) firstBookAction, null, false, null, null, firstBookIcon, composer, 1572864, 62);
                    boolean actionsChangedAgain = actionsDirty == 1048576;
                    boolean secondInvalid = composer.changedInstance(book) | actionsChangedAgain;
                    Object secondBookAction = composer.rememberedValue();
                    if (secondInvalid || secondBookAction == empty) {
                        secondBookAction = new BookAction(actions, book, 0);
                        composer.updateRememberedValue(secondBookAction);
                    }
                    SharedCalls.iconButton((kotlin.jvm.functions.Function0) secondBookAction, null, false, null, null, secondBookIcon, composer, 1572864, 62);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1334973953);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // Reached after the selecting branch or a skipped body; restart index 0 covers both.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ToolbarRestart(scope, currentViewModel, navigation, selection, books, highlightedId, actions, changed, 0);
        }
    }

    /** The settings screen as ScreenContentLambda case 0 shows it: the settings panel. */
    public static final void renderSettingsScreen(SettingsState theme, Continuation onThemeChange, String selection, Continuation onSelect, Composer composer, int changed) {
        // Turns both callbacks into method references to their invoke and casts theme and composer
        // to the types settingsPanel takes; a theme that is not a ThemeMode fails the cast.
        settingsPanel((ThemeMode) theme, onThemeChange::invoke, selection, onSelect::invoke, (UiComposer) composer, changed);
    }

    /**
     * Settings column with a language row and a theme row, each opening a dropdown menu, and a
     * lazy grid built from selection, theme and onSelect that fills 40 percent of the height. The
     * language choice lives in remembered local state seeded from the first configured locale. The
     * theme menu items receive onThemeChange.
     */
    public static final void settingsPanel(ThemeMode theme, kotlin.jvm.functions.Function1 onThemeChange, String selection, kotlin.jvm.functions.Function1 onSelect, UiComposer composer, int changed) {
        theme.getClass();
        onThemeChange.getClass();
        selection.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1162126713);
        // theme is compared by its ordinal in the first field (4/2) and selection in the third
        // (256/128); the two callbacks are never compared, so their fields come only from the
        // caller's changed bits.
        int dirty = changed | (composer.changedInt(theme.ordinal()) ? 4 : 2) | (composer.changed(selection) ? 256 : 128);
        // 0x493 keeps bit 0 and the unchanged bits of the four fields, and the body is skipped
        // only when the result is 1170 (0x492). Nothing here sets the unchanged bits of the
        // callback fields, so skipping depends on the caller having set them in changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Three fixed language codes, each mapped to a display name, passed both to the button
            // content and to the menu items.
            Map languages = MapFactory.mapOf(new KeyValue("en", "English"), new KeyValue("pl", "polski"),
                    new KeyValue("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"));
            // Only the first configured locale is used, and only to seed the remembered language
            // state.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).getLocales().get(0);
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            SpacedArrangement columnArrangement = new SpacedArrangement(10.0F, false, new SharedLambda(4));
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier columnModifier = Effects.padding(FillModifiers.fillMaxWidth(root, 1.0F), 10.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, LayoutDefaults.START, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutSupport.materializeModifier(composer, columnModifier);
            UiNodeType.COMPANION.getClass();
            // Emits a layout node: startReusableNode, then createNode on first insertion or
            // useNode on recomposition, then measure policy, composition locals, compound key hash
            // and modifier. The children follow, and a matching end(true) closes the node. The
            // later rows and boxes repeat this sequence, with StringHelpers.setCompositeHash doing
            // the key step.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeTypes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IndexedOperation setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            IndexedOperation setLocals = LayoutDefaults.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            IndexedOperation setCompositeKey = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, columnHashBoxed);
            NodeUpdater.applyKeyHash(composer);
            IndexedOperation setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            RowPolicy languageRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SharedLambda(2)), centerVertically, composer, 54);
            int languageRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap languageRowLocals = composer.currentLocals();
            UiModifier languageRowModifier = LayoutSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, languageRowPolicy);
            NodeUpdater.set(setLocals, composer, languageRowLocals);
            StringHelpers.setCompositeHash(languageRowHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, languageRowModifier);
            Object languageSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            // Remembered without keys, so the chosen language survives recomposition and is not
            // reset when the locale later changes.
            if (languageSlot == empty) {
                languageSlot = StateFactory.mutableStateOf(locale.getLanguage());
                composer.updateRememberedValue(languageSlot);
            }
            MutableStateRef language = (MutableStateRef) languageSlot;
            Object languageMenuSlot = composer.rememberedValue();
            if (languageMenuSlot == empty) {
                languageMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(languageMenuSlot);
            }
            MutableStateRef languageMenuOpen = (MutableStateRef) languageMenuSlot;
            TextComposables.text(ResourceHelpers.stringResource(R.string.language, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262142);
            BoxAlign topStart = LayoutDefaults.TOP_START;
            BoxPolicy languageBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int languageBoxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap languageBoxLocals = composer.currentLocals();
            UiModifier languageBoxModifier = LayoutSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, languageBoxPolicy);
            NodeUpdater.set(setLocals, composer, languageBoxLocals);
            StringHelpers.setCompositeHash(languageBoxHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, languageBoxModifier);
            Object openLanguageMenu = composer.rememberedValue();
            if (openLanguageMenu == empty) {
                // Two StateToggle instances, 1 and 2, are built over the same languageMenuOpen
                // state; the first becomes the button's click and the second the menu's dismiss
                // callback.
                openLanguageMenu = new StateToggle(languageMenuOpen, 1);
                composer.updateRememberedValue(openLanguageMenu);
            }
            ComposeCalls.textButton((kotlin.jvm.functions.Function0) openLanguageMenu, null, false, null, null, null, null,
                    ComposableFactory.rememberLambda(-923203723, new MenuContent(languages, language), composer), composer, 805306374);
            // Reading the state during composition makes this function recompose when the menu
            // opens or closes.
            boolean languageMenuExpanded = (Boolean) languageMenuOpen.getValue();
            Object closeLanguageMenu = composer.rememberedValue();
            if (closeLanguageMenu == empty) {
                closeLanguageMenu = new StateToggle(languageMenuOpen, 2);
                composer.updateRememberedValue(closeLanguageMenu);
            }
            Menus.dropdownMenu(languageMenuExpanded, (kotlin.jvm.functions.Function0) closeLanguageMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableFactory.rememberLambda(122719330, new MenuItems(languages, language, languageMenuOpen, 1), composer), composer, 48);
            // These two ends close the language box and then the language row, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
            RowPolicy themeRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SharedLambda(2)), centerVertically, composer, 54);
            int themeRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap themeRowLocals = composer.currentLocals();
            UiModifier themeRowModifier = LayoutSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, themeRowPolicy);
            NodeUpdater.set(setLocals, composer, themeRowLocals);
            StringHelpers.setCompositeHash(themeRowHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, themeRowModifier);
            Object themeMenuSlot = composer.rememberedValue();
            if (themeMenuSlot == empty) {
                themeMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(themeMenuSlot);
            }
            MutableStateRef themeMenuOpen = (MutableStateRef) themeMenuSlot;
            TextComposables.text(ResourceHelpers.stringResource(R.string.theme, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            // Rebuilt on each composition from string resources; the order dark, light, system is
            // passed to both the button content and the menu items.
            ThemeOption[] themeOptions = {new ThemeOption(ResourceHelpers.stringResource(R.string.dark, composer), ThemeMode.DARK),
                    new ThemeOption(ResourceHelpers.stringResource(R.string.light, composer), ThemeMode.LIGHT),
                    new ThemeOption(ResourceHelpers.stringResource(R.string.system, composer), ThemeMode.SYSTEM)};
            BoxPolicy themeBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int themeBoxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap themeBoxLocals = composer.currentLocals();
            UiModifier themeBoxModifier = LayoutSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, themeBoxPolicy);
            NodeUpdater.set(setLocals, composer, themeBoxLocals);
            StringHelpers.setCompositeHash(themeBoxHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, themeBoxModifier);
            Object openThemeMenu = composer.rememberedValue();
            if (openThemeMenu == empty) {
                openThemeMenu = new StateToggle(themeMenuOpen, 3);
                composer.updateRememberedValue(openThemeMenu);
            }
            ComposeCalls.textButton((kotlin.jvm.functions.Function0) openThemeMenu, null, false, null, null, null, null,
                    ComposableFactory.rememberLambda(1796844894, new MenuContent(2, themeOptions, theme), composer), composer, 805306374);
            boolean themeMenuExpanded = (Boolean) themeMenuOpen.getValue();
            Object closeThemeMenuSlot = composer.rememberedValue();
            if (closeThemeMenuSlot == empty) {
                closeThemeMenuSlot = new StateToggle(themeMenuOpen, 4);
                composer.updateRememberedValue(closeThemeMenuSlot);
            }
            kotlin.jvm.functions.Function0 closeThemeMenu = (kotlin.jvm.functions.Function0) closeThemeMenuSlot;
            // MenuItems receives the options, onThemeChange and themeMenuOpen; the theme menu is
            // opened and closed by StateToggle 3 and 4 over that same state.
            ComposableBlock themeItems = ComposableFactory.rememberLambda(1906551563, new MenuItems(themeOptions, onThemeChange, themeMenuOpen, 2), composer);
            int zero = 0;
            Menus.dropdownMenu(themeMenuExpanded, closeThemeMenu, null, 0L, null, null, null, 0L, 0.0F, themeItems, composer, 48);
            composer.end(true);
            composer.end(true);
            // Grid columns adapt to a minimum size of 150; the check below rejects a non-positive
            // minimum, and with the constant 150 the comparison is positive, so it does not throw.
            AdaptiveCells cells = new AdaptiveCells();
            if (DpCompare.compare(150.0F, 0.0F) <= 0) {
                Preconditions.throwIllegalArgument("Provided min size should be larger than zero.");
            }
            SpacedArrangement horizontalArrangement = new SpacedArrangement(8.0F, true, new SharedLambda(2));
            SpacedArrangement verticalArrangement = new SpacedArrangement(8.0F, true, new SharedLambda(2));
            UiModifier gridModifier = FillModifiers.fillMaxHeight(root, 0.4F);
            // Only a changed selection (field value 256) or a changed theme (value 4) rebuilds
            // GridItems; the remembered lambda keeps the onSelect it captured when it was last
            // built.
            int itemsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : zero);
            Object gridItems = composer.rememberedValue();
            if (itemsChanged != 0 || gridItems == empty) {
                gridItems = new GridItems(selection, theme, onSelect, 3);
                composer.updateRememberedValue(gridItems);
            }
            LayoutComposables.lazyGrid(cells, gridModifier, null, null, verticalArrangement, horizontalArrangement, null, false, null, (kotlin.jvm.functions.Function1) gridItems, composer, 1769520, 924);
            // Closes the outer column that holds both rows and the grid.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // RestartLambda keeps all four arguments and the original changed, so a recomposition
        // repeats this call as given.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(theme, onThemeChange, selection, onSelect, changed);
        }
    }

    /**
     * Draws the bitmap drawable readbear_bg on a canvas and passes tint to the draw lambda. Unless
     * the caller's defaults are still valid, tint is replaced by the current palette's
     * backgroundColor.
     */
    public static final void readbearBackground(UiModifier modifier, long tint, UiComposer composer, int changed) {
        modifier.getClass();
        composer.startRestartGroup(-135085813);
        // modifier is compared in the first field. 0x190 writes fixed values into the tint field
        // (0x10) and the third field (0x180), so tint itself is never compared here.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0x190;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                tint = ((Palette) composer.consume(Themes.LOCAL_PALETTE)).backgroundColor;
            }
            int resolvedDirty = dirty & ~0x70;
            composer.endDefaults();
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources);
            // One TypedValue is remembered and refilled on each composition, so resolving the
            // resource does not allocate a new holder each time.
            Object valueSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (valueSlot == empty) {
                valueSlot = new TypedValue();
                composer.updateRememberedValue(valueSlot);
            }
            TypedValue value = (TypedValue) valueSlot;
            // With true, references are resolved, and value.string holds the file path of the
            // drawable chosen for the current configuration; that path is the key for reloading
            // the bitmap.
            resources.getValue(R.drawable.readbear_bg, value, true);
            CharSequence string = value.string;
            string.getClass();
            // Keying on the path means the bitmap is loaded again only when the configuration
            // resolves to a different file, not on every recomposition.
            boolean pathChanged = composer.changed(string.toString());
            Object imageSlot = composer.rememberedValue();
            if (pathChanged || imageSlot == empty) {
                Drawable drawable = resources.getDrawable(R.drawable.readbear_bg, null);
                drawable.getClass();
                // The drawable must be a BitmapDrawable; any other drawable type makes this cast
                // throw.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                imageSlot = new BitmapImage(bitmap);
                composer.updateRememberedValue(imageSlot);
            }
            BitmapImage image = (BitmapImage) imageSlot;
            // The draw lambda captures the image and the tint, so it is rebuilt when either
            // changes; | keeps both change checks running every time.
            boolean drawInvalid = composer.changedInstance(image) | composer.changedLong(tint);
            Object drawSlot = composer.rememberedValue();
            if (drawInvalid || drawSlot == empty) {
                drawSlot = new LongCallback(image, tint, 0);
                composer.updateRememberedValue(drawSlot);
            }
            // resolvedDirty & 0xe passes on only the modifier's change bits.
            ContextHelpers.canvas(resolvedDirty & 0xe, (kotlin.jvm.functions.Function1) drawSlot, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BackgroundRestart(modifier, tint, changed);
        }
    }

    /**
     * Chooses a channel implementation from capacity and overflow, following the
     * kotlinx.coroutines capacity values: -2 for buffered with the default size, -1 for conflated,
     * 0 for rendezvous and Integer.MAX_VALUE for unlimited. Any other capacity becomes a buffer of
     * that size. Example: capacity 0 with a non-suspending overflow becomes a DroppingChannel of
     * 1, and -1 with SUSPEND becomes a DroppingChannel of 1 with DROP_OLDEST.
     */
    public static ChannelImpl createChannel(int capacity, int mask, OverflowPolicy overflow) {
        // Bit 1 of mask forces capacity 0 and bit 2 forces SUSPEND, whatever values were passed
        // for them.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = mask & 2;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if (overflowDefault != 0) {
            overflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // SUSPEND keeps a plain ChannelImpl of the requested size; any other
                        // policy gets a DroppingChannel of the same size.
                        if (overflow == suspend) {
                            return new ChannelImpl(capacity);
                        }
                        return new DroppingChannel(capacity, overflow);
                    }
                    // overflow is not consulted for unlimited capacity.
                    return new ChannelImpl(Integer.MAX_VALUE);
                }
                if (overflow == suspend) {
                    return new ChannelImpl(0);
                }
                return new DroppingChannel(1, overflow);
            }
            // Conflated becomes a buffer of one with DROP_OLDEST; asking for it with any policy
            // other than SUSPEND is rejected through throwIllegalArgument.
            if (overflow == suspend) {
                OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                return new DroppingChannel(1, dropOldest);
            }
            SharedLambda.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // -2 with SUSPEND takes its size from ChannelCapacity.DEFAULT; with any other policy it
        // becomes a DroppingChannel of capacity 1.
        if (overflow == suspend) {
            Object sentinel = ChannelImpl.SENTINEL;
            ChannelDefaults.COMPANION.getClass();
            int defaultCapacity = ChannelCapacity.DEFAULT;
            return new ChannelImpl(defaultCapacity);
        }
        return new DroppingChannel(1, overflow);
    }

    /**
     * Shows a progress indicator until state.document holds a loaded document, then a black
     * full-size column with a padded Android view made by DocumentViewFactory. A PageLoader effect
     * is keyed on the current page. The viewHolder state is shared between that loader and the
     * factory, and the factory also gets the remembered zoom.
     */
    public static final void documentViewer(DocumentScreenState state, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function1 onPageChange, UiComposer composer, int changed) {
        state.getClass();
        composer.startRestartGroup(-824957409);
        // state uses the first field (4/2) and onPageChange the third (256/128); onTap is not
        // compared, so its field comes only from changed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onPageChange) ? 256 : 128);
        RestartScope restartScope;
        DocumentRestart restart;
        // 0x93 keeps bit 0 and the unchanged bits of the three fields, and the body is skipped
        // only when all three show unchanged (146, 0x92).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // These three slots are remembered without keys, so the held view, the flag and the
            // zoom starting at 1.0 keep their values while this call stays in the composition.
            Object viewSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (viewSlot == empty) {
                viewSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(viewSlot);
            }
            MutableStateRef viewHolder = (MutableStateRef) viewSlot;
            Object flagSlot = composer.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagSlot);
            }
            MutableStateRef flag = (MutableStateRef) flagSlot;
            Object zoomSlot = composer.rememberedValue();
            if (zoomSlot == empty) {
                zoomSlot = new FloatState(1.0F);
                composer.updateRememberedValue(zoomSlot);
            }
            FloatState zoom = (FloatState) zoomSlot;
            LoadedDocument document = (LoadedDocument) state.document.getValue();
            // Until the document loads, only the indicator is emitted and the function returns
            // with restart index 0. state.document is read here, so its later value triggers
            // recomposition.
            if (document == null) {
                composer.startReplaceGroup(-502965719);
                Indicators.progressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new DocumentRestart(state, onTap, onPageChange, changed, 0);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-502909981);
            composer.end(false);
            PageState pages = document.pages;
            DocumentSource source = document.source;
            Integer currentPage = state.currentPage.get();
            boolean pagesChanged = composer.changedInstance(pages);
            int stateDirty = dirty & 0xe;
            // The loader is rebuilt when pages is a new instance or the state field shows its
            // changed value 4.
            boolean loaderInvalid = pagesChanged | stateDirty == 4;
            Object loaderSlot = composer.rememberedValue();
            Object loader;
            if (!loaderInvalid && loaderSlot != empty) {
                loader = loaderSlot;
            } else {
                loader = new PageLoader(pages, state, viewHolder, null, 2);
                composer.updateRememberedValue(loader);
            }
            // Keyed on currentPage, so a page change cancels the running loader and starts the
            // remembered one anew; a rebuilt loader alone does not restart it.
            Effects.launchedEffect((kotlin.jvm.functions.Function2) loader, composer, currentPage);
            long black = Colors.BLACK;
            ShapeBase rectangle = ComposeKit.RECTANGLE;
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier columnModifier = Effects.background(root, black, rectangle).then(FillModifiers.FILL_MAX_SIZE);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ComposeKit.TOP_ARRANGEMENT, LayoutDefaults.START, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutSupport.materializeModifier(composer, columnModifier);
            UiNodeType.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeTypes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(LayoutDefaults.SET_LOCALS, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            NodeUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, composer, columnHashBoxed);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, columnMaterialized);
            UiModifier viewModifier = Effects.padding(root, 15.0F);
            // The factory captures source, state, pages, zoom, both callbacks and viewHolder. It
            // is rebuilt on a new source or pages instance, a changed state, or a changed
            // onPageChange (value 256), but not when only onTap changes.
            boolean factoryInvalid = composer.changedInstance(source) | stateDirty == 4 | composer.changedInstance(pages) | (dirty & 0x380) == 256;
            Object factorySlot = composer.rememberedValue();
            if (factoryInvalid || factorySlot == empty) {
                DocumentViewFactory factory = new DocumentViewFactory(source, state, viewHolder, pages, zoom, onTap, onPageChange);
                composer.updateRememberedValue(factory);
                factorySlot = factory;
            }
            AndroidViews.androidView((kotlin.jvm.functions.Function1) factorySlot, viewModifier, null, composer, 48, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new DocumentRestart(state, onTap, onPageChange, changed, 1);
        restartScope.updateBlock = restart;
    }

    /**
     * Lazy column of PDF pages. It clamps the saved page to the book's first page, saves the
     * progress, remembers a list state built from it and launches a ScrollRestorer keyed on that
     * list state. The list is filled with PageItems built from state, renderer, a remembered
     * coroutine scope and the list state.
     */
    public static final void pdfPageList(ReaderSettings settings, PdfRendererHolder renderer, ReaderState state, PdfViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-946306635);
        // The fields and their changed/unchanged values are settings 4/2, renderer 32/16 and state
        // 256/128. 0x400 is the unchanged value for viewModel at shift 10, which resolvedDirty
        // later clears with ~0x1c00.
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changed(renderer) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | 0x400;
        PdfViewModel currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int resolvedDirty;
            // Same default handling as selectionTopBar: keep the passed viewModel when defaults
            // are still valid, otherwise fetch one from the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelOwner owner = LocalOwners.current(composer);
                if (owner == null) {
                    SharedLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = LibraryComposables.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                ViewModelBase created = ComposeStateUtils.viewModel(PdfViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                currentViewModel = (PdfViewModel) created;
                resolvedDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            BookEntity book = state.book;
            PdfProgress progress = state.pdf.progress;
            int page = progress.page;
            int startPage = book.startPage;
            // Example: a saved page 0 with startPage 2 is moved to 2. progress is changed in place
            // before the list state is built, so the list is seeded with the clamped page.
            if (page < startPage) {
                progress.page = startPage;
            }
            // saveProgress runs on every composition that executes the body, not only when the
            // page was clamped.
            currentViewModel.saveProgress(progress);
            ListState listState = ListStates.rememberListState(progress.page, progress.offset, composer, 0);
            Object scopeSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = Effects.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            BookStyle style = BookUi.rememberBookStyle(book, composer);
            boolean listChanged = composer.changed(listState);
            int stateDirty = resolvedDirty & 0x380;
            // The restorer is rebuilt when the list state, state, style, book or view model
            // changes, or when settings shows its changed value 4; | keeps every change check
            // running in a fixed order.
            boolean restoreInvalid = listChanged | stateDirty == 256 | composer.changed(style) | composer.changedInstance(book) | composer.changedInstance(currentViewModel)
                    | (resolvedDirty & 0xe) == 4;
            Object restoreSlot = composer.rememberedValue();
            if (restoreInvalid || restoreSlot == empty) {
                restoreSlot = new ScrollRestorer(listState, state, style, book, currentViewModel, settings, null);
                composer.updateRememberedValue(restoreSlot);
            }
            // The effect key is listState, so a rebuilt restorer does not restart a running effect
            // unless a new list state replaces the old one.
            Effects.launchedEffect((kotlin.jvm.functions.Function2) restoreSlot, composer, listState);
            FillElement fillMaxSize = FillModifiers.FILL_MAX_SIZE;
            // PageItems is rebuilt when state (256) or renderer (32) changes, or when the scope or
            // list state changes.
            boolean itemsInvalid = stateDirty == 256 | (resolvedDirty & 0x70) == 32 | composer.changedInstance(scope) | composer.changed(listState);
            Object itemsSlot = composer.rememberedValue();
            if (itemsInvalid || itemsSlot == empty) {
                PageItems pageItems = new PageItems(state, renderer, scope, listState, 8);
                composer.updateRememberedValue(pageItems);
                itemsSlot = pageItems;
            }
            ListComposables.lazyColumn(6, 508, null, null, null, null, (kotlin.jvm.functions.Function1) itemsSlot, composer, listState, fillMaxSize, null, false);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PdfListRestart(settings, renderer, state, currentViewModel, changed, 0);
        }
    }

    /**
     * PDF reading screen. It waits in turn for settings, the Pdf record and its book, returning
     * with a different restart index for each missing value. It then opens the file through a
     * remembered PdfRendererHolder and lays out the page content, a save dialog, a crop overlay,
     * an animated bottom bar and an optional bookmark sheet. The bars, zoom, crop selection,
     * dialog and sheet flags all live in mutable states remembered here.
     */
    public static final void pdfReaderScreen(PdfViewModel viewModel, long bookId, kotlin.jvm.functions.Function0 onBack, UiComposer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1170104161);
        // viewModel is never compared and gets the fixed unchanged value 2. bookId is compared as
        // a long in the second field (32/16), and onBack by identity in the third (256/128).
        int dirty = changed | 2 | (composer.changedLong(bookId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        PdfViewModel currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelOwner owner = LocalOwners.current(composer);
                if (owner == null) {
                    SharedLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = LibraryComposables.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                ViewModelBase created = ComposeStateUtils.viewModel(PdfViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                currentViewModel = (PdfViewModel) created;
            }
            composer.endDefaults();
            CompositionLocalRef localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(localContext);
            Object scopeSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = Effects.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            SettingsStore.COMPANION.getClass();
            // The settings flow is collected starting from null, so compositions return early with
            // restart index 0 until the store emits.
            ReaderSettings settings = (ReaderSettings) ComposeStateUtils.collectAsStateDefault(SettingsStore.settingsFlow(context), null, composer, 48, 2).getValue();
            if (settings == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new PdfScreenRestart(currentViewModel, bookId, onBack, changed, 0);
                    return;
                }
                return;
            }
            PdfDao pdfDao = currentViewModel.pdfDao;
            // Observes the "PdfBookmark" and "Pdf" tables, so a change to either table re-emits
            // the record for bookId.
            StateRef pdfState = FlowStates.collectAsState(SupportFunctions.observeTables(pdfDao.database, true, new String[]{"PdfBookmark", "Pdf"},
                    new LongCallback(bookId, pdfDao, 6)), composer);
            Object sheetVisibleSlot = composer.rememberedValue();
            if (sheetVisibleSlot == empty) {
                sheetVisibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetVisibleSlot);
            }
            MutableStateRef sheetVisible = (MutableStateRef) sheetVisibleSlot;
            SheetState sheetState = SheetStates.rememberSheetState(composer, 6, 2);
            Object barsVisibleSlot = composer.rememberedValue();
            if (barsVisibleSlot == empty) {
                barsVisibleSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(barsVisibleSlot);
            }
            MutableStateRef barsVisible = (MutableStateRef) barsVisibleSlot;
            LayoutComposables.systemBarsVisibility((Boolean) barsVisible.getValue(), composer, 0);
            PdfRecord pdf = (PdfRecord) pdfState.getValue();
            // The screen needs the PDF record before laying anything out and returns with restart
            // index 2 while it is null.
            if (pdf == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new PdfScreenRestart(currentViewModel, bookId, onBack, changed, 2);
                    return;
                }
                return;
            }
            PdfEntity entity = pdf.entity;
            long pdfBookId = entity.bookId;
            // The book is looked up by the record's bookId, not by the bookId argument.
            BookEntity book = (BookEntity) FlowStates.collectAsState(((BookRepository) currentViewModel.bookStore.repository).findById(pdfBookId), composer).getValue();
            if (book == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new PdfScreenRestart(currentViewModel, bookId, onBack, changed, 3);
                    return;
                }
                return;
            }
            File filesDir = ((Context) composer.consume(localContext)).getFilesDir();
            filesDir.getClass();
            // PDF files are read from the "books" folder under the app's files directory.
            File booksDir = FileHelpers.resolve(filesDir, "books");
            Object zoomedSlot = composer.rememberedValue();
            if (zoomedSlot == empty) {
                zoomedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(zoomedSlot);
            }
            MutableStateRef zoomed = (MutableStateRef) zoomedSlot;
            // Both keys are constant longs, so after the first composition neither reports a
            // change, and the holder is created only once for this slot.
            boolean firstKeyChanged = composer.changedLong(67108864L);
            boolean rendererInvalid = composer.changedLong(12582912L) | firstKeyChanged;
            Object rendererSlot = composer.rememberedValue();
            if (rendererInvalid || rendererSlot == empty) {
                rendererSlot = new PdfRendererHolder();
                composer.updateRememberedValue(rendererSlot);
            }
            PdfRendererHolder renderer = (PdfRendererHolder) rendererSlot;
            // The disposable effect is keyed on the holder, so it restarts with a new
            // RendererDisposer only when a different holder instance appears.
            boolean rendererChanged = composer.changed(renderer);
            Object disposerSlot = composer.rememberedValue();
            if (rendererChanged || disposerSlot == empty) {
                disposerSlot = new RendererDisposer(renderer, 1);
                composer.updateRememberedValue(disposerSlot);
            }
            Effects.disposableEffect(renderer, (kotlin.jvm.functions.Function1) disposerSlot, composer);
            // The open task is rebuilt when the renderer, books folder, book or view model
            // changes.
            boolean openInvalid = composer.changed(renderer) | composer.changedInstance(booksDir) | composer.changedInstance(book) | composer.changedInstance(currentViewModel);
            Object openSlot = composer.rememberedValue();
            Object openTask;
            if (!openInvalid && openSlot != empty) {
                openTask = openSlot;
            } else {
                openTask = new PdfOpenTask(renderer, booksDir, book, currentViewModel, null, 12);
                composer.updateRememberedValue(openTask);
            }
            // The key is the constant Unit, so the effect starts once when it enters composition;
            // rebuilt tasks are not relaunched while it stays.
            Effects.launchedEffect((kotlin.jvm.functions.Function2) openTask, composer, UnitValue.INSTANCE);
            boolean forcePaged = entity.forcePaged;
            // A record marked forcePaged overrides the user's reading mode with PAGED.
            ReadMode readMode = forcePaged ? ReadMode.PAGED : settings.readMode;
            BoxAlign topStart = LayoutDefaults.TOP_START;
            BoxPolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocals();
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier outerModifier = LayoutSupport.materializeModifier(composer, root);
            UiNodeType.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeTypes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IndexedOperation setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            IndexedOperation setLocals = LayoutDefaults.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, outerLocals);
            Integer outerHashBoxed = outerHash;
            IndexedOperation setCompositeKey = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, outerHashBoxed);
            NodeUpdater.applyKeyHash(composer);
            IndexedOperation setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, outerModifier);
            LayoutDefaults boxScope = LayoutDefaults.BOX_SCOPE;
            int pageCount = renderer.pageCount();
            boolean barsShown = (Boolean) barsVisible.getValue();
            boolean isZoomed = (Boolean) zoomed.getValue();
            Object zoomSetterSlot = composer.rememberedValue();
            if (zoomSetterSlot == empty) {
                zoomSetterSlot = new StateSetter(zoomed, 18);
                composer.updateRememberedValue(zoomSetterSlot);
            }
            kotlin.jvm.functions.Function1 setZoomed = (kotlin.jvm.functions.Function1) zoomSetterSlot;
            Object barsSetterSlot = composer.rememberedValue();
            if (barsSetterSlot == empty) {
                barsSetterSlot = new StateSetter(barsVisible, 19);
                composer.updateRememberedValue(barsSetterSlot);
            }
            kotlin.jvm.functions.Function1 setBarsVisible = (kotlin.jvm.functions.Function1) barsSetterSlot;
            // A new ReaderState is built on every composition from current values. The zoom and
            // bars setters are remembered StateSetter lambdas, so those two entries stay the same
            // instances.
            ReaderState readerState = new ReaderState(book, pdf, readMode, pageCount, barsShown, forcePaged, isZoomed, setZoomed, setBarsVisible);
            // The counter is read right after this slot; reading it during composition means a
            // write to it recomposes this function, even though the value is discarded.
            Object counterSlot = composer.rememberedValue();
            if (counterSlot == empty) {
                counterSlot = new IntState(0);
                composer.updateRememberedValue(counterSlot);
            }
            ((IntState) counterSlot).getIntValue();
            ReaderContent readerContent = new ReaderContent(barsVisible, readMode, settings, renderer, readerState);
            StateRef barsVisibleState = barsVisible;
            // The reader content is wrapped in a remembered composable lambda and invoked inside
            // the page box further down.
            ComposableBlock content = ComposableFactory.rememberLambda(-824375308, readerContent, composer);
            // A second view model, for snippets, comes from the same owner lookup; without an
            // owner composition ends here too.
            composer.startReplaceableGroup(1890788296);
            ViewModelOwner owner = LocalOwners.current(composer);
            if (owner == null) {
                SharedLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory snippetFactory = LibraryComposables.defaultFactory(owner, composer);
            composer.startReplaceableGroup(1729797275);
            CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
            ViewModelBase createdSnippetModel = ComposeStateUtils.viewModel(SnippetViewModel.class, owner, snippetFactory, extras, composer);
            composer.end(false);
            composer.end(false);
            SnippetViewModel snippetViewModel = (SnippetViewModel) createdSnippetModel;
            Object capturedSlot = composer.rememberedValue();
            if (capturedSlot == empty) {
                capturedSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(capturedSlot);
            }
            MutableStateRef captured = (MutableStateRef) capturedSlot;
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableStateRef selection = (MutableStateRef) selectionSlot;
            Object croppingSlot = composer.rememberedValue();
            if (croppingSlot == empty) {
                croppingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(croppingSlot);
            }
            MutableStateRef cropping = (MutableStateRef) croppingSlot;
            int blendMode = GraphicsDefaults.BLEND_MODE;
            // The layer comes from the graphics context present at first composition; LayerHolder
            // is remembered without keys, so a later context does not replace it.
            GraphicsContextRef graphicsContext = (GraphicsContextRef) composer.consume(UiLocals.LOCAL_GRAPHICS_CONTEXT);
            Object layerSlot = composer.rememberedValue();
            if (layerSlot == empty) {
                layerSlot = new LayerHolder(graphicsContext);
                composer.updateRememberedValue(layerSlot);
            }
            GraphicsLayerRef layer = ((LayerHolder) layerSlot).layer;
            // viewSize starts as a packed size of 0, is updated by the onSizeChanged callback on
            // the backdrop box, and is passed to SnippetCapture.
            Object viewSizeSlot = composer.rememberedValue();
            if (viewSizeSlot == empty) {
                viewSizeSlot = StateFactory.mutableStateOf(new PackedSize(0L));
                composer.updateRememberedValue(viewSizeSlot);
            }
            MutableStateRef viewSize = (MutableStateRef) viewSizeSlot;
            File snippetFilesDir = ((Context) composer.consume(localContext)).getFilesDir();
            snippetFilesDir.getClass();
            File snippetsDir = FileHelpers.resolve(snippetFilesDir, "snippets");
            // mkdirs runs on each composition; when the folder already exists it does nothing, and
            // its result is not checked.
            snippetsDir.mkdirs();
            Object snippetScopeSlot = composer.rememberedValue();
            if (snippetScopeSlot == empty) {
                snippetScopeSlot = Effects.createScope(composer);
                composer.updateRememberedValue(snippetScopeSlot);
            }
            CoroutineScope snippetScope = (CoroutineScope) snippetScopeSlot;
            FillElement fillMaxSize = FillModifiers.FILL_MAX_SIZE;
            long backdrop = Colors.BACKDROP;
            ShapeBase rectangle = ComposeKit.RECTANGLE;
            UiModifier backdropModifier = Effects.background(fillMaxSize, backdrop, rectangle);
            Object sizeCallbackSlot = composer.rememberedValue();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new StateSetter(viewSize, 22);
                composer.updateRememberedValue(sizeCallbackSlot);
            }
            UiModifier sizedModifier = SizeCallbacks.onSizeChanged(backdropModifier, (kotlin.jvm.functions.Function1) sizeCallbackSlot);
            BoxPolicy contentPolicy = BoxLayout.measurePolicy(topStart, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocals = composer.currentLocals();
            UiModifier contentModifier = LayoutSupport.materializeModifier(composer, sizedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocals, composer, contentLocals);
            StringHelpers.setCompositeHash(contentHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, contentModifier);
            UiModifier fullWidth = FillModifiers.fillMaxWidth(root, 1.0F);
            // The recorder lambda captures layer and is attached to the full-width page box
            // through ComposeKit.layoutCallback, so it is rebuilt when a different layer instance
            // is remembered; CaptureLauncher later receives the same layer.
            boolean layerChanged = composer.changedInstance(layer);
            Object recorderSlot = composer.rememberedValue();
            if (layerChanged || recorderSlot == empty) {
                recorderSlot = new LayerRecorder(8, layer);
                composer.updateRememberedValue(recorderSlot);
            }
            UiModifier recordedModifier = ComposeKit.layoutCallback(fullWidth, (kotlin.jvm.functions.Function1) recorderSlot);
            long black = Colors.BLACK;
            UiModifier pageModifier = Effects.background(recordedModifier, black, rectangle);
            BoxPolicy pagePolicy = BoxLayout.measurePolicy(topStart, false);
            int pageHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap pageLocals = composer.currentLocals();
            UiModifier pageMaterialized = LayoutSupport.materializeModifier(composer, pageModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, pagePolicy);
            NodeUpdater.set(setLocals, composer, pageLocals);
            StringHelpers.setCompositeHash(pageHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, pageMaterialized);
            // The remembered reader content is drawn inside the black page box, and the end(true)
            // right after closes that box.
            content.invoke(composer, 6);
            composer.end(true);
            Object dialogVisibleSlot = composer.rememberedValue();
            if (dialogVisibleSlot == empty) {
                dialogVisibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogVisibleSlot);
            }
            MutableStateRef dialogVisible = (MutableStateRef) dialogVisibleSlot;
            Object snippetNoteSlot = composer.rememberedValue();
            if (snippetNoteSlot == empty) {
                snippetNoteSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(snippetNoteSlot);
            }
            MutableStateRef snippetNote = (MutableStateRef) snippetNoteSlot;
            Object snippetLabelSlot = composer.rememberedValue();
            if (snippetLabelSlot == empty) {
                snippetLabelSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(snippetLabelSlot);
            }
            MutableStateRef snippetLabel = (MutableStateRef) snippetLabelSlot;
            Bitmap capturedBitmap = (Bitmap) captured.getValue();
            // The save dialog appears only when dialogVisible is set and a captured bitmap exists;
            // otherwise an empty replace group with a different key keeps slot positions stable.
            if ((Boolean) dialogVisible.getValue() && capturedBitmap != null) {
                composer.startReplaceGroup(540633926);
                Object savingSlot = composer.rememberedValue();
                if (savingSlot == empty) {
                    savingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(savingSlot);
                }
                MutableStateRef saving = (MutableStateRef) savingSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogDismiss(dialogVisible, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                ComposeKit.alertDialog((kotlin.jvm.functions.Function0) dismissSlot,
                        ComposableFactory.rememberLambda(1120857257, new SnippetSaveButton(book, snippetNote, saving, dialogVisible, snippetLabel, snippetViewModel, capturedBitmap, snippetsDir), composer), null,
                        ComposableFactory.rememberLambda(1621059815, new DialogCancel(dialogVisible, 6), composer), SharedComposables.dialogIcon,
                        ComposableFactory.rememberLambda(-1923603644, new RestartLambda(capturedBitmap, snippetNote, saving, snippetLabel, 6), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            } else {
                composer.startReplaceGroup(544483692);
                composer.end(false);
            }
            Object dragStartSlot = composer.rememberedValue();
            if (dragStartSlot == empty) {
                dragStartSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(dragStartSlot);
            }
            MutableStateRef dragStart = (MutableStateRef) dragStartSlot;
            Object dragCurrentSlot = composer.rememberedValue();
            if (dragCurrentSlot == empty) {
                dragCurrentSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(dragCurrentSlot);
            }
            MutableStateRef dragCurrent = (MutableStateRef) dragCurrentSlot;
            Object draggingSlot = composer.rememberedValue();
            if (draggingSlot == empty) {
                draggingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingSlot);
            }
            MutableStateRef dragging = (MutableStateRef) draggingSlot;
            // The crop overlay is shown while cropping is on and a bitmap has been captured. The
            // back handler and the close button each use a CropToggle over captured and cropping.
            // The pointer input writes drags into selection, and the canvas paints the selection
            // in the palette's overlay color.
            if ((Boolean) cropping.getValue() && (Bitmap) captured.getValue() != null) {
                composer.startReplaceGroup(545173008);
                Bitmap bitmap = (Bitmap) captured.getValue();
                bitmap.getClass();
                Object backSlot = composer.rememberedValue();
                if (backSlot == empty) {
                    backSlot = new CropToggle(captured, cropping, 1);
                    composer.updateRememberedValue(backSlot);
                }
                SharedComposables.backHandler(false, (kotlin.jvm.functions.Function0) backSlot, composer, 48);
                UiModifier overlayModifier = Effects.background(fillMaxSize, Colors.SCRIM, rectangle);
                BoxPolicy overlayPolicy = BoxLayout.measurePolicy(topStart, false);
                int overlayHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap overlayLocals = composer.currentLocals();
                UiModifier overlayMaterialized = LayoutSupport.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy);
                NodeUpdater.set(setLocals, composer, overlayLocals);
                StringHelpers.setCompositeHash(overlayHash, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, overlayMaterialized);
                ComposableFactory.image(new BitmapImage(bitmap), null, fillMaxSize, composer, 25008);
                CompositionLocalRef localPalette = Themes.LOCAL_PALETTE;
                long selectionColor = ((Palette) composer.consume(localPalette)).overlayColor;
                Object blockerSlot = composer.rememberedValue();
                if (blockerSlot == empty) {
                    blockerSlot = new GestureBlocker(16);
                    composer.updateRememberedValue(blockerSlot);
                }
                UiModifier blockedModifier = drawOverlay(fillMaxSize, (kotlin.jvm.functions.Function1) blockerSlot);
                Object gestureSlot = composer.rememberedValue();
                if (gestureSlot == empty) {
                    gestureSlot = new SelectionGesture(selection, dragCurrent, dragging, dragStart);
                    composer.updateRememberedValue(gestureSlot);
                }
                // pointerInput is keyed on the bitmap, so a new capture restarts the gesture
                // handler; the drag states it writes are remembered outside it and keep their
                // values.
                UiModifier gestureModifier = PointerModifiers.pointerInput(blockedModifier, bitmap, (PointerInputEventHandler) gestureSlot);
                boolean colorChanged = composer.changedLong(selectionColor);
                Object selectionDrawSlot = composer.rememberedValue();
                if (colorChanged || selectionDrawSlot == empty) {
                    selectionDrawSlot = new LongCallback(selection, selectionColor, 8);
                    composer.updateRememberedValue(selectionDrawSlot);
                }
                ContextHelpers.canvas(0, (kotlin.jvm.functions.Function1) selectionDrawSlot, composer, gestureModifier);
                // The prompt text is shown only until a selection exists; once selection holds a
                // rectangle the replace group is left empty.
                if ((SelectionRect) selection.getValue() == null) {
                    composer.startReplaceGroup(391276727);
                    String prompt = ResourceHelpers.stringResource(R.string.selection_prompt, composer);
                    long promptColor = TextColors.PRIMARY;
                    long shadowColor = TextColors.SHADOW;
                    long letterSpacing = ResourceHelpers.em(0.25);
                    TextShadow textShadow = new TextShadow(promptColor, shadowColor, letterSpacing);
                    UiModifier promptModifier = boxScope.align(FillModifiers.fillMaxWidth(Effects.paddingDefault(root, 0.0F, 200.0F, 0.0F, 0.0F, 13), 0.75F), LayoutDefaults.CENTER);
                    TextComposables.text(prompt, promptModifier, black, textShadow, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 384, 24576, 245744);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(391722228);
                    composer.end(false);
                }
                UiModifier toolbarBoxModifier = Effects.padding(boxScope.align(root, LayoutDefaults.BOTTOM_CENTER), 80.0F);
                BoxPolicy toolbarBoxPolicy = BoxLayout.measurePolicy(topStart, false);
                int toolbarBoxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap toolbarBoxLocals = composer.currentLocals();
                UiModifier toolbarBoxMaterialized = LayoutSupport.materializeModifier(composer, toolbarBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, toolbarBoxPolicy);
                NodeUpdater.set(setLocals, composer, toolbarBoxLocals);
                StringHelpers.setCompositeHash(toolbarBoxHash, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, toolbarBoxMaterialized);
                SpacedArrangement toolbarArrangement = new SpacedArrangement(15.0F, true, new SharedLambda(2));
                UiModifier toolbarModifier = Effects.padding(Effects.background(Effects.clip(boxScope.align(root, LayoutDefaults.TOP_CENTER), Shapes.roundedCorners(15.0F)),
                        ((Palette) composer.consume(localPalette)).surfaceColor, rectangle), 8.0F);
                RowPolicy toolbarPolicy = RowLayout.measurePolicy(toolbarArrangement, LayoutDefaults.ROW_ALIGNMENT, composer, 6);
                int toolbarHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap toolbarLocals = composer.currentLocals();
                UiModifier toolbarMaterialized = LayoutSupport.materializeModifier(composer, toolbarModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, toolbarPolicy);
                NodeUpdater.set(setLocals, composer, toolbarLocals);
                StringHelpers.setCompositeHash(toolbarHash, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, toolbarMaterialized);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new CropToggle(captured, cropping, 0);
                    composer.updateRememberedValue(closeSlot);
                }
                ComposeCalls.smallIconButton((kotlin.jvm.functions.Function0) closeSlot, null, false, null, null, null, SharedComposables.closeIcon, composer, 805306374, 510);
                // The confirm button is enabled only when a selection rectangle exists.
                boolean hasSelection = (SelectionRect) selection.getValue() != null;
                // SnippetCapture captures the bitmap, selection, viewSize, captured, cropping and
                // dialogVisible, and is rebuilt only when the bitmap instance changes.
                boolean bitmapChanged = composer.changedInstance(bitmap);
                Object captureSlot = composer.rememberedValue();
                if (bitmapChanged || captureSlot == empty) {
                    captureSlot = new SnippetCapture(bitmap, selection, viewSize, captured, cropping, dialogVisible, 3);
                    composer.updateRememberedValue(captureSlot);
                }
                ComposeCalls.button((kotlin.jvm.functions.Function0) captureSlot, null, hasSelection, null, null, null, null, null, SharedComposables.confirmContent, composer, 805306368, 506);
                // The three end(true) calls close the toolbar row, the toolbar box and the overlay
                // box, innermost first, and the end(false) closes the crop replace group.
                composer.end(true);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(558454028);
                composer.end(false);
            }
            // Closes the backdrop box that holds the page, the dialog and the overlay.
            composer.end(true);
            // startCapture is handed to the bottom bar. It captures the scope, cropping, layer,
            // captured and selection, and is rebuilt only for a new scope or layer.
            boolean launcherInvalid = composer.changedInstance(snippetScope) | composer.changedInstance(layer);
            Object launcherSlot = composer.rememberedValue();
            if (launcherInvalid || launcherSlot == empty) {
                launcherSlot = new CaptureLauncher(snippetScope, cropping, layer, captured, selection, 1);
                composer.updateRememberedValue(launcherSlot);
            }
            kotlin.jvm.functions.Function0 startCapture = (kotlin.jvm.functions.Function0) launcherSlot;
            // The bars' visibility drives the bottom bar, which slides vertically and fades in and
            // out; the two offset lambdas are remembered once without keys.
            boolean barsShownNow = (Boolean) barsVisibleState.getValue();
            Object enterOffsetSlot = composer.rememberedValue();
            if (enterOffsetSlot == empty) {
                enterOffsetSlot = new TransformLambda(16);
                composer.updateRememberedValue(enterOffsetSlot);
            }
            EnterTransitionRef enter = Transitions.slideInVertically((kotlin.jvm.functions.Function1) enterOffsetSlot).plus(Transitions.fadeIn(null, 3));
            Object exitOffsetSlot = composer.rememberedValue();
            if (exitOffsetSlot == empty) {
                exitOffsetSlot = new TransformLambda(17);
                composer.updateRememberedValue(exitOffsetSlot);
            }
            SharedComposables.animatedVisibility(barsShownNow, null, enter, Transitions.slideOutVertically((kotlin.jvm.functions.Function1) exitOffsetSlot).plus(Transitions.fadeOut(null, 3)), null,
                    ComposableFactory.rememberLambda(1026033405, new ReaderBottomBar(book, onBack, scope, sheetState, startCapture, sheetVisible), composer), composer, 200064, 18);
            // The bookmark sheet exists only while sheetVisible is true. Its dismiss lambda
            // captures scope, sheetState and sheetVisible and is rebuilt when scope or sheetState
            // changes.
            if ((Boolean) sheetVisible.getValue()) {
                composer.startReplaceGroup(-1584739051);
                BookmarkSheetArgs sheetArgs = new BookmarkSheetArgs();
                sheetArgs.bookId = bookId;
                boolean dismissInvalid = composer.changedInstance(scope) | composer.changed(sheetState);
                Object dismissSlot = composer.rememberedValue();
                if (dismissInvalid || dismissSlot == empty) {
                    dismissSlot = new SheetDismiss(scope, sheetState, sheetVisible, 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                SheetComposables.bottomSheet(1, sheetState, sheetArgs, (kotlin.jvm.functions.Function0) dismissSlot, composer, 518, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1584362339);
                composer.end(false);
            }
            // Closes the outer box opened once the book was found.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // Reached after a complete body or a skipped one; restart index 1 covers both.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PdfScreenRestart(currentViewModel, bookId, onBack, changed, 1);
        }
    }

    /**
     * Resolves change bits for modifier and content and delegates to viewHostContent, whose dirty
     * mask has three fields with a null value in the middle one.
     */
    public static final void viewHost(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        // A field the caller already filled is taken as decided, so the composer comparison runs
        // only for fields left at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 3 & 0x380 moves content's field from shift 4 to shift 7, so a changed
            // content (32) becomes 256, its changed value there. The 0x30 fills the middle field,
            // so viewHostContent skips comparing it.
            viewHostContent(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HostRestart(modifier, content, changed, 0);
        }
    }

    /**
     * Remembers a nullable mutable state and a StateToggle over it, and creates a ViewHost whose
     * callback is that toggle. The host is provided through LocalViewHost to a HostContent block
     * holding modifier, the state and content.
     */
    public static final void viewHostContent(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object stateSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (stateSlot == empty) {
                Policies structural = Policies.STRUCTURAL;
                SnapshotState snapshotState = new SnapshotState(null, structural);
                composer.updateRememberedValue(snapshotState);
                stateSlot = snapshotState;
            }
            MutableStateRef hostState = (MutableStateRef) stateSlot;
            Object releaseSlot = composer.rememberedValue();
            if (releaseSlot == empty) {
                releaseSlot = new StateToggle(hostState, 0);
                composer.updateRememberedValue(releaseSlot);
            }
            // The toggle is remembered without keys, so rememberViewHost gets the same callback
            // instance on every composition.
            ViewHost host = rememberViewHost((kotlin.jvm.functions.Function0) releaseSlot, composer, 0);
            LayoutComposables.provideLocal(LocalViewHost.LOCAL.provides(host), ComposableFactory.rememberLambda(-291176396, new HostContent(modifier, hostState, content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HostRestart(modifier, content, changed, 1);
        }
    }

    /**
     * Adds the platform set-progress action, labelled with the semantics action's label, only for
     * enabled nodes that define SET_PROGRESS; other nodes gain nothing.
     */
    public static final void addSetProgressAction(NodeInfoCompat nodeInfo, SemanticsNode node) {
        if (SharedCalls.isEnabled(node)) {
            SemanticsConfig config = node.config;
            SemanticsKey setProgressKey = SemanticsActions.SET_PROGRESS;
            Object value = config.props.get(setProgressKey);
            AccessibilityActionRef action = (AccessibilityActionRef) value;
            if (action != null) {
                nodeInfo.addAction(new ActionCompat(null, android.R.id.accessibilityActionSetProgress, action.label, null));
            }
        }
    }

    /**
     * Places clipToBounds before the size animation element in the chain; the spring spec is built
     * from fixed arguments, so callers cannot tune it here.
     */
    public static UiModifier animateContentSize(UiModifier modifier) {
        Map thresholds = VisibilityThresholds.thresholds;
        SpringSpec spec = ComposeCalls.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
        return Effects.clipToBounds(modifier).then(new SizeAnimationElement(spec));
    }

    /**
     * The marquee uses the fixed arguments 1200 and 30.0F with the shared spacing policy; callers
     * cannot tune them through this helper.
     */
    public static UiModifier basicMarquee(UiModifier modifier) {
        SpacingPolicy spacing = MarqueeConstants.SPACING;
        float velocity = MarqueeConstants.VELOCITY;
        return modifier.then(new MarqueeElement(1200, spacing, 30.0F));
    }

    /** Returns true unless the items are laid out with larger vertical than horizontal gaps. */
    public static final boolean isHorizontallyStacked(ArrayList nodes) {
        // Lists of zero or one node return true, since there are no gaps to compare.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyListHolder.INSTANCE;
            } else {
                ArrayList differences = new ArrayList<>();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = nodes.get(index);
                    SemanticsNode currentNode = (SemanticsNode) current;
                    SemanticsNode previousNode = (SemanticsNode) previous;
                    // Centers are packed longs with the raw bits of x in the high 32 bits and of y
                    // in the low 32. Only absolute distances between neighbours are summed, so the
                    // direction in which the list runs does not matter.
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.getBounds().getCenter() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.getBounds().getCenter() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.getBounds().getCenter() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.getBounds().getCenter() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    differences.add(new PackedOffset(packed));
                    previous = current;
                }
                deltas = differences;
            }
            long total;
            // A single gap is used as is; several are added pairwise with PackedOffset.plus into
            // one total per axis.
            if (deltas.size() == 1) {
                total = ((PackedOffset) CollectionUtils.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    UnsupportedOps.fail("Empty collection can't be reduced.");
                }
                Object sum = CollectionUtils.first(deltas);
                int last = deltas.size() - 1;
                if (1 <= last) {
                    int index = 1;
                    while (true) {
                        long next = ((PackedOffset) deltas.get(index)).packed;
                        long added = PackedOffset.plus(((PackedOffset) sum).packed, next);
                        sum = new PackedOffset(added);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((PackedOffset) sum).packed;
            }
            float horizontal = Float.intBitsToFloat((int) (total >> 32));
            // A tie or a NaN total makes the comparison false, so equal gaps count as vertical.
            // Example: centers (0,0), (100,5), (200,0) total 200 across and 10 down and give true;
            // (0,0) and (50,50) tie and give false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < horizontal)) {
                return false;
            }
        }
        return true;
    }

    /** Returns the largest value a bit field of the given mask can hold. */
    public static int maskMaxValue(int mask) {
        int bits = 0;
        // Zero has no bits, so it returns 0.
        if (mask == 0) {
            return 0;
        }
        // Drops trailing zeros, then counts the width up to the highest set bit. Example: 63488
        // (0xF800) shifts by 11 to 31, five bits, result 31; -16777216 shifts by 24 to 255, eight
        // bits, result 255. Gaps inside the mask count too, so 5 (binary 101) gives 7.
        int shifted = mask >>> lowestSetBit(mask);
        while (shifted != 0) {
            shifted >>>= 1;
            bits++;
        }
        // A mask with all 32 bits set counts 32, and Java takes int shift distances modulo 32, so
        // 1 << 32 is 1 and the result is 0.
        return (1 << bits) - 1;
    }

    /**
     * Binary-searches key among the first size entries of keys, which must stay ascending for the
     * search to work. A missing key, a removed entry and a stored null all return null.
     */
    public static final Object sparseGet(SparseArrayRef array, int key) {
        array.getClass();
        int[] keys = array.keys;
        int index = ComposeKit.binarySearch(array.size, key, keys);
        if (index >= 0) {
            Object value = array.values[index];
            // A slot holding DELETED reads as absent even though its key is still present in keys.
            if (value != ReaderUtils.DELETED) {
                return value;
            }
        }
        return null;
    }

    /**
     * Decodes a BMP file held in memory into ARGB pixels, top row first. It checks the headers and
     * size limits and works out the channel masks and palette. It unpacks uncompressed and
     * bit-field rows itself and hands RLE8 and RLE4 data to decodeRle. Format problems raise
     * ImageFormatException, and unsupported features raise UnsupportedImageException.
     */
    public static DecodedImage decodeBmp(byte[] data) throws ImageFormatException {
        data.getClass();
        ByteReader reader = new ByteReader(data, 0, 2);
        if (reader.readUnsignedByte() != 66 || reader.readUnsignedByte() != 77) {
            throw new ImageFormatException("not a BMP: missing 'BM' magic", null);
        }
        // Skips the 4-byte file size and the 4 reserved bytes of the file header. The pixel offset
        // is the last field of that header, and the DIB header starts right after it, at
        // headerStart.
        reader.skip(8);
        long pixelOffset = reader.readUInt32();
        int headerStart = reader.position;
        // The DIB header size selects the layout: 12 is the core header with 16-bit fields, while
        // 40, 52, 56, 64, 108 and 124 all begin with the 40-byte info layout.
        int headerSize = (int) reader.readUInt32();
        int coreHeader;
        if (headerSize == 12) {
            coreHeader = 1;
        } else {
            coreHeader = 0;
        }
        if (headerSize != 12 && headerSize != 40 && headerSize != 52 && headerSize != 56 && headerSize != 64 && headerSize != 108 && headerSize != 124) {
            String message = StringFormats.withInt("BMP: unknown DIB header size ", headerSize);
            throw new ImageFormatException(message, null);
        }
        int bitsPerPixel;
        int compression;
        int topDown;
        int colorsUsed;
        int width;
        int height;
        // Core headers have no compression, colors-used or top-down fields, so those start at 0.
        if (coreHeader != 0) {
            width = reader.readUInt16();
            height = reader.readUInt16();
            if (reader.readUInt16() != 1) {
                throw new ImageFormatException("BMP: planes must be 1", null);
            }
            bitsPerPixel = reader.readUInt16();
            compression = 0;
            colorsUsed = 0;
            topDown = 0;
        } else {
            // Info headers store signed 32-bit dimensions; a negative height marks rows stored top
            // to bottom and is negated to give the height.
            width = (int) reader.readUInt32();
            height = (int) reader.readUInt32();
            if (height < 0) {
                topDown = 1;
            } else {
                topDown = 0;
            }
            if (topDown != 0) {
                height = -height;
            }
            if (reader.readUInt16() != 1) {
                throw new ImageFormatException("BMP: planes must be 1", null);
            }
            bitsPerPixel = reader.readUInt16();
            compression = (int) reader.readUInt32();
            // Skips the image size and the two resolution fields (12 bytes); after colorsUsed, the
            // 4-byte important-colors count is skipped.
            reader.skip(12);
            colorsUsed = (int) reader.readUInt32();
            reader.skip(4);
        }
        // Casting an unsigned 32-bit field to int turns values of 2^31 and above negative, so they
        // also fail here, like zero.
        if (width <= 0 || height <= 0) {
            String message = StringHelpers.joinDimensions(width, height, "BMP: bad dimensions ", "x");
            throw new ImageFormatException(message, null);
        }
        // Each side is capped at 16777216 and the product at 268435456 pixels; the product is
        // computed as a long, so it cannot overflow.
        if (width > 16777216 || height > 16777216) {
            String message = StringFormats.withTwoInts("BMP: dimensions ", width, "x", height, " exceed the 16777216 limit");
            throw new ImageFormatException(message, null);
        }
        long pixelCount = (long) width * height;
        if (pixelCount > 268435456L) {
            String message = StringFormats.withTwoInts("BMP: ", width, "x", height, " exceeds the 268435456-pixel safety limit");
            throw new ImageFormatException(message, null);
        }
        int length = data.length;
        // The pixel count must also fit the file size: at most 4096 pixels per byte, with the
        // limit never below 1048576 or above 268435456. A 1000-byte file may declare up to 4096000
        // pixels, while a 100-byte file may still declare 1048576.
        if (width <= 0 || height <= 0 || pixelCount > Math.min(268435456L, Math.max(1048576L, length * 4096L))) {
            int fileLength = data.length;
            String message = StringFormats.withIntSuffix(StringHelpers.joinPrefix("BMP: ", width, "x", height, " cannot come from "), fileLength, " bytes");
            throw new ImageFormatException(message, null);
        }
        // 0, 1, 2, 3 and 6 are the uncompressed, RLE8, RLE4, bit-field and alpha bit-field
        // encodings handled below; 4 and 5 wrap JPEG and PNG data and are refused.
        switch (compression) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
                {
                    if (!ArrayHelpers.contains(new int[]{1, 2, 4, 8, 16, 24, 32}, bitsPerPixel)) {
                        String message = StringFormats.intBetween(bitsPerPixel, "BMP with ", " bpp is not supported (1, 2, 4, 8, 16, 24 or 32)");
                        throw new UnsupportedImageException(message, null);
                    }
                    // Each RLE kind fixes its bit depth, RLE rows must be bottom-up, and bit
                    // fields need 16 or 32 bits per pixel; any mismatch is a format error.
                    if (compression == 1 && bitsPerPixel != 8) {
                        String message = StringFormats.withInt("BMP: BI_RLE8 needs 8 bpp, got ", bitsPerPixel);
                        throw new ImageFormatException(message, null);
                    }
                    if (compression == 2 && bitsPerPixel != 4) {
                        String message = StringFormats.withInt("BMP: BI_RLE4 needs 4 bpp, got ", bitsPerPixel);
                        throw new ImageFormatException(message, null);
                    }
                    if ((compression == 1 || compression == 2) && topDown != 0) {
                        throw new ImageFormatException("BMP: RLE rows cannot be top-down", null);
                    }
                    if ((compression == 3 || compression == 6) && bitsPerPixel != 16 && bitsPerPixel != 32) {
                        String message = StringFormats.withInt("BMP: BI_BITFIELDS needs 16 or 32 bpp, got ", bitsPerPixel);
                        throw new ImageFormatException(message, null);
                    }
                    int hasBitfields = compression != 3 && compression != 6 ? 0 : 1;
                    int redMask;
                    int maskBytes;
                    int greenMask;
                    int alphaMask;
                    int blueMask;
                    // Headers of 12, 40 and 64 bytes keep masks after the header, and only when
                    // the encoding uses bit fields; maskBytes records their size so the palette
                    // start skips them. Headers of 52, 56, 108 and 124 bytes hold the masks at
                    // offset 40 inside themselves.
                    if (headerSize != 52 && (headerSize != 56 && headerSize < 108)) {
                        if (hasBitfields != 0) {
                            // masks follow the header
                            reader.position = headerStart + headerSize;
                            redMask = (int) reader.readUInt32();
                            greenMask = (int) reader.readUInt32();
                            blueMask = (int) reader.readUInt32();
                            // Compression 6 adds a fourth mask, for alpha, making the block 16
                            // bytes instead of 12.
                            if (compression == 6) {
                                alphaMask = (int) reader.readUInt32();
                                maskBytes = 16;
                            } else {
                                alphaMask = 0;
                                maskBytes = 12;
                            }
                        } else {
                            greenMask = 0;
                            alphaMask = 0;
                            blueMask = 0;
                            redMask = 0;
                            maskBytes = 0;
                        }
                    } else {
                        // masks are part of the header
                        reader.position = headerStart + 40;
                        redMask = (int) reader.readUInt32();
                        greenMask = (int) reader.readUInt32();
                        blueMask = (int) reader.readUInt32();
                        // The 52-byte header ends before an alpha mask, so alpha stays 0 for it;
                        // 56-byte and larger headers supply one.
                        if (headerSize != 52) {
                            alphaMask = (int) reader.readUInt32();
                        } else {
                            alphaMask = 0;
                        }
                        maskBytes = 0;
                    }
                    // With no color masks, 32-bit pixels default to 8 bits each for red, green and
                    // blue with alpha in the top byte, and 16-bit pixels default to 5 bits each
                    // with no alpha. Example: the 16-bit pixel 0x7FFF gives red (0x7FFF & 31744)
                    // >>> 10 = 31, which scales to 255.
                    if ((redMask | greenMask | blueMask) == 0) {
                        if (bitsPerPixel != 16) {
                            if (bitsPerPixel == 32) {
                                redMask = 16711680;
                                greenMask = 65280;
                                alphaMask = -16777216;
                                blueMask = 255;
                            }
                        } else {
                            blueMask = 31;
                            redMask = 31744;
                            greenMask = 992;
                        }
                    }
                    int paletteEntrySize;
                    // Core palettes store blue, green and red in 3 bytes; info palettes add a
                    // fourth, unused byte.
                    if (coreHeader != 0) {
                        paletteEntrySize = 3;
                    } else {
                        paletteEntrySize = 4;
                    }
                    int[] palette;
                    if (bitsPerPixel <= 8) {
                        int maxColors = 1 << bitsPerPixel;
                        int paletteStart = headerStart + headerSize + maskBytes;
                        // The stored palette size is the gap between its start and the pixel data.
                        // A colorsUsed outside 1..maxColors is replaced by that count when it lies
                        // in 1..maxColors-1, otherwise by maxColors. Example: at 8 bpp, colorsUsed
                        // 0 with a 64-byte gap gives 16 entries.
                        int paletteEntries = ((int) pixelOffset - paletteStart) / paletteEntrySize;
                        if (1 > colorsUsed || colorsUsed > maxColors) {
                            if (1 <= paletteEntries && paletteEntries < maxColors) {
                                colorsUsed = paletteEntries;
                            } else {
                                colorsUsed = maxColors;
                            }
                        }
                        reader.position = paletteStart;
                        if (paletteEntries <= 0) {
                            // no palette stored: use a gray ramp
                            palette = new int[maxColors];
                            for (int index = 0; index < maxColors; index++) {
                                int gray;
                                if (maxColors == 1) {
                                    gray = 0;
                                } else {
                                    // Gray steps are spread evenly from 0 to 255: at 4 bpp, index
                                    // 5 gives 5 * 255 / 15 = 85, so the entry is 0xFF555555, and 1
                                    // bpp gets black and white.
                                    gray = index * 255 / (maxColors - 1);
                                }
                                palette[index] = gray | (gray << 16 | 0xff000000 | gray << 8);
                            }
                        } else {
                            palette = new int[colorsUsed];
                            for (int index = 0; index < colorsUsed; index++) {
                                // Entries are stored blue first, and each becomes an opaque ARGB
                                // int.
                                int blue = reader.readUnsignedByte();
                                int green = reader.readUnsignedByte();
                                int red = reader.readUnsignedByte();
                                if (paletteEntrySize == 4) {
                                    reader.readUnsignedByte();
                                }
                                palette[index] = red << 16 | 0xff000000 | green << 8 | blue;
                            }
                        }
                    } else {
                        palette = null;
                    }
                    // Checked after the palette is read and before reading moves to the pixel
                    // data.
                    if (pixelOffset > data.length) {
                        String message = "BMP: pixel offset " + pixelOffset + " beyond file size " + data.length;
                        throw new ImageFormatException(message, null);
                    }
                    reader.position = (int) pixelOffset;
                    int total = width * height;
                    int[] pixels = new int[total];
                    if (compression != 1) {
                        if (compression != 2) {
                            int rowBits = width * bitsPerPixel;
                            // Rows are padded to a multiple of 4 bytes. Example: 3 pixels at 24
                            // bpp are 72 bits, so rowBytes is 9, stride 12 and padding 3.
                            int stride = (rowBits + 31) / 32 * 4;
                            int rowBytes = (rowBits + 7) / 8;
                            int padding = stride - rowBytes;
                            // Shifts and maxima are taken from the masks once; a zero mask gives
                            // shift 0 and maximum 0, which scaleChannel turns into 0.
                            int redShift = lowestSetBit(redMask);
                            int redMax = maskMaxValue(redMask);
                            int greenShift = lowestSetBit(greenMask);
                            int greenMax = maskMaxValue(greenMask);
                            int blueShift = lowestSetBit(blueMask);
                            int blueMax = maskMaxValue(blueMask);
                            int alphaShift = lowestSetBit(alphaMask);
                            int alphaMax = maskMaxValue(alphaMask);
                            // alphaSeen ORs together every pixel's alpha, so it stays zero only if
                            // every pixel has alpha 0.
                            int alphaSeen = 0;
                            for (int row = 0; row < height; row++) {
                                // Bottom-up files store the last image row first, so the first row
                                // read fills the bottom row of pixels.
                                int offset = (topDown != 0 ? row : height - 1 - row) * width;
                                // Only the data bytes are read here; the padding is skipped after
                                // the row.
                                byte[] rowData = reader.readBytes(rowBytes);
                                if (bitsPerPixel != 1 && (bitsPerPixel != 2 && (bitsPerPixel != 4 && bitsPerPixel != 8))) {
                                    if (bitsPerPixel != 16) {
                                        if (bitsPerPixel != 24) {
                                            if (bitsPerPixel == 32) {
                                                int column = 0;
                                                while (column < width) {
                                                    int byteIndex = column * 4;
                                                    // 32-bit pixels are little-endian words, assembled
                                                    // before the masks are applied.
                                                    int pixel = rowData[byteIndex] & 0xff | (rowData[byteIndex + 1] & 0xff) << 8
                                                            | (rowData[byteIndex + 2] & 0xff) << 16 | (rowData[byteIndex + 3] & 0xff) << 24;
                                                    int alpha;
                                                    if (alphaMask != 0) {
                                                        alpha = scaleChannel((pixel & alphaMask) >>> alphaShift, alphaMax);
                                                    } else {
                                                        alpha = 255;
                                                    }
                                                    alphaSeen |= alpha;
                                                    int next = offset + 1;
                                                    int alphaBits = alpha << 24;
                                                    pixels[offset] = scaleChannel((pixel & redMask) >>> redShift, redMax) << 16 | alphaBits
                                                            | scaleChannel((pixel & greenMask) >>> greenShift, greenMax) << 8
                                                            | scaleChannel((pixel & blueMask) >>> blueShift, blueMax);
                                                    column++;
                                                    offset = next;
                                                }
                                            }
                                        } else {
                                            int column = 0;
                                            while (column < width) {
                                                int byteIndex = column * 3;
                                                // 24-bit pixels are blue, green and red bytes and
                                                // are always opaque; the masks are not used.
                                                byte blue = rowData[byteIndex];
                                                int green = rowData[byteIndex + 1] & 0xff;
                                                pixels[offset] = (rowData[byteIndex + 2] & 0xff) << 16 | 0xff000000 | green << 8
                                                        | blue & 0xff;
                                                column++;
                                                offset++;
                                            }
                                        }
                                    } else {
                                        int column = 0;
                                        while (column < width) {
                                            int byteIndex = column * 2;
                                            // 16-bit pixels are little-endian and always go
                                            // through the masks, using the 5-5-5 defaults when the
                                            // header gave none.
                                            int pixel = rowData[byteIndex] & 0xff | (rowData[byteIndex + 1] & 0xff) << 8;
                                            int alpha;
                                            if (alphaMask != 0) {
                                                alpha = scaleChannel((pixel & alphaMask) >>> alphaShift, alphaMax);
                                            } else {
                                                alpha = 255;
                                            }
                                            alphaSeen |= alpha;
                                            int next = offset + 1;
                                            int alphaBits = alpha << 24;
                                            pixels[offset] = scaleChannel((pixel & redMask) >>> redShift, redMax) << 16 | alphaBits
                                                    | scaleChannel((pixel & greenMask) >>> greenShift, greenMax) << 8 | scaleChannel((pixel & blueMask) >>> blueShift, blueMax);
                                            column++;
                                            offset = next;
                                        }
                                    }
                                } else {
                                    palette.getClass();
                                    int column = 0;
                                    while (column < width) {
                                        int bitIndex = column * bitsPerPixel;
                                        // Palette indices are packed most significant bits first.
                                        // Example at 4 bpp: column 2 starts at bit 8, in byte 1
                                        // with shift 4, the high nibble; column 3 starts at bit 12
                                        // with shift 0, the low nibble.
                                        int paletteIndex = (rowData[bitIndex >>> 3] & 0xff) >>> 8 - bitsPerPixel - (bitIndex & 7) & (1 << bitsPerPixel) - 1;
                                        // An index past the palette end is a format error; this
                                        // can occur when fewer than 1 << bpp entries were stored.
                                        if (paletteIndex >= palette.length) {
                                            String message = StringFormats.withTwoInts("BMP: palette index ", paletteIndex, " out of ", palette.length,
                                                    " entries");
                                            throw new ImageFormatException(message, null);
                                        }
                                        pixels[offset] = palette[paletteIndex];
                                        column++;
                                        offset++;
                                    }
                                }
                                if (padding > 0) {
                                    reader.skip(padding);
                                }
                            }
                            // an alpha channel that is zero everywhere means the image is opaque
                            if ((bitsPerPixel == 32 || bitsPerPixel == 16) && alphaMask != 0 && alphaSeen == 0) {
                                for (int index = 0; index < total; index++) {
                                    pixels[index] |= 0xff000000;
                                }
                            }
                            return new DecodedImage(width, height, pixels);
                        }
                        palette.getClass();
                        // RLE4 data (compression 2) goes through decodeRle with fourBit true; the
                        // palette exists because both RLE kinds require 8 or 4 bpp.
                        decodeRle(reader, pixels, width, height, palette, true);
                        return new DecodedImage(width, height, pixels);
                    }
                    palette.getClass();
                    // RLE8 data (compression 1) goes through decodeRle with fourBit false.
                    decodeRle(reader, pixels, width, height, palette, false);
                    return new DecodedImage(width, height, pixels);
                }
            case 4:
                throw new UnsupportedImageException("BMP wrapping a JPEG (BI_JPEG) is not a BMP encoding", null);
            case 5:
                throw new UnsupportedImageException("BMP wrapping a PNG (BI_PNG) is not a BMP encoding", null);
            default:
                {
                    String message = StringFormats.intBetween(compression, "BMP compression ", " is not supported");
                    throw new UnsupportedImageException(message, null);
                }
        }
    }

    /**
     * Decodes BMP run-length data into pixels, starting at column 0 of the bottom row. Each
     * two-byte command is either a run of count pixels of one index, or, when count is 0, an
     * escape for end of line, end of bitmap, a delta move or an absolute run of literal indices.
     * Truncated input ends decoding quietly and leaves untouched pixels at 0.
     */
    public static void decodeRle(ByteReader reader, int[] pixels, int width, int height, int[] palette, boolean fourBit) throws ImageFormatException {
        IntRef column = new IntRef();
        IntRef row = new IntRef();
        row.value = height - 1;
        // Each command needs two bytes; with fewer remaining, decoding ends without error.
        while (reader.remaining() >= 2) {
            int count = reader.readUnsignedByte();
            int code = reader.readUnsignedByte();
            if (count > 0) {
                // encoded run
                if (!fourBit) {
                    for (int index = 0; index < count; index++) {
                        putRlePixel(column, width, row, palette, pixels, code);
                    }
                } else {
                    // In 4-bit mode a run alternates the two nibbles of code, high first. Example:
                    // count 5 with code 0x12 gives the indices 1, 2, 1, 2, 1.
                    int high = code >>> 4 & 0xf;
                    int low = code & 0xf;
                    for (int index = 0; index < count; index++) {
                        putRlePixel(column, width, row, palette, pixels, (index & 1) == 0 ? high : low);
                    }
                }
            } else if (code != 0) {
                // After a zero count, codes 0, 1 and 2 are the escapes for end of line, end of
                // bitmap and delta; 3 and up count literal pixels.
                if (code == 1) {
                    // end of bitmap
                    return;
                }
                if (code != 2) {
                    // absolute run
                    if (fourBit) {
                        // A 4-bit absolute run of code pixels takes (code + 1) / 2 bytes, and a
                        // run longer than the remaining data ends decoding.
                        int byteCount = (code + 1) / 2;
                        if (reader.remaining() < byteCount) {
                            return;
                        }
                        int index = 0;
                        while (index < code) {
                            // Each byte gives two pixels, high nibble first; for an odd code the
                            // last byte's low nibble is not used. Example: code 5 reads 3 bytes
                            // for 5 pixels.
                            int packed = reader.readUnsignedByte();
                            putRlePixel(column, width, row, palette, pixels, packed >>> 4 & 0xf);
                            int next = index + 1;
                            if (next < code) {
                                putRlePixel(column, width, row, palette, pixels, packed & 0xf);
                                index += 2;
                                continue;
                            }
                            index = next;
                        }
                        // Absolute runs are padded to 16-bit boundaries, so an odd byte count is
                        // followed by one pad byte.
                        if ((byteCount & 1) != 0 && reader.remaining() >= 1) {
                            reader.skip(1);
                        }
                    } else {
                        // An 8-bit absolute run takes code bytes, one index each, and a run longer
                        // than the remaining data ends decoding.
                        if (reader.remaining() < code) {
                            return;
                        }
                        for (int index = 0; index < code; index++) {
                            putRlePixel(column, width, row, palette, pixels, reader.readUnsignedByte());
                        }
                        if ((code & 1) != 0 && reader.remaining() >= 1) {
                            reader.skip(1);
                        }
                    }
                } else {
                    // delta
                    if (reader.remaining() < 2) {
                        return;
                    }
                    // Delta moves right by the first byte and up the image by the second, which
                    // lowers row; a row below 0 ends decoding.
                    int x = column.value;
                    column.value = reader.readUnsignedByte() + x;
                    if ((row.value -= reader.readUnsignedByte()) < 0) {
                        return;
                    }
                }
            } else {
                // end of line
                column.value = 0;
                // End of line returns to column 0 of the row above.
                row.value--;
            }
        }
    }

    /**
     * Writes one palette color at the current position and advances the column. A position past
     * the row's end or above the top row drops the pixel without advancing, so the rest of an
     * overlong run is discarded until the next end of line.
     */
    public static final void putRlePixel(IntRef column, int width, IntRef row, int[] palette, int[] pixels, int index) throws ImageFormatException {
        int x = column.value;
        if (x < width) {
            int y = row.value;
            if (y >= 0) {
                // The palette index is checked only for pixels that land inside the image.
                if (index >= palette.length) {
                    throw new ImageFormatException(StringFormats.withTwoInts("BMP: RLE palette index ", index, " out of ", palette.length, " entries"), null);
                }
                pixels[y * width + x] = palette[index];
                x++;
                column.value = x;
                return;
            }
        }
    }

    /**
     * Removes DELETED entries in place and keeps the remaining keys in order. Example: keys [1, 2,
     * 3] with values [a, DELETED, c] become keys [1, 3, 3] and values [a, c, null] with size 2, so
     * only the first two slots count.
     */
    public static final void compactSparse(SparseArrayRef array) {
        int size = array.size;
        int[] keys = array.keys;
        Object[] values = array.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != ReaderUtils.DELETED) {
                if (index != target) {
                    keys[target] = keys[index];
                    values[target] = value;
                    // Clearing the moved-from value slot stops it from holding a second reference
                    // to the value.
                    values[index] = null;
                }
                target++;
            }
        }
        // The garbage flag is cleared and size shrunk only after every surviving entry has moved.
        array.garbage = false;
        array.size = target;
    }

    /**
     * Returns a cancellable continuation for continuation, reusing the one parked in a
     * ReusableContinuation when possible. The reusable field is set to the claimed marker first,
     * so a concurrent claim sees it as taken. A parked instance whose completed state has a cancel
     * handler is detached and replaced with a new one.
     */
    public static final CancellableImpl claimCancellableContinuation(ContinuationRef continuation) {
        // Plain continuations always get a new CancellableImpl built with argument 1; the reuse
        // path below falls back to argument 2.
        if (!(continuation instanceof ReusableContinuation)) {
            return new CancellableImpl(1, continuation);
        }
        ReusableContinuation reusable = (ReusableContinuation) continuation;
        ClaimedMarker claimed = SharedCalls.REUSABLE_CLAIMED;
        long offset = ReusableContinuation.REUSABLE_OFFSET;
        Unsafe unsafe;
        CancellableImpl result;
        CancellableImpl existing;
        claim: while (true) {
            unsafe = UnsafeAccess.UNSAFE;
            Object state = unsafe.getObjectVolatile(reusable, offset);
            result = null;
            // An empty field is claimed by writing the marker, and a new instance is created at
            // the end.
            if (state == null) {
                unsafe.putObjectVolatile(reusable, offset, claimed);
                existing = null;
                break;
            }
            if (state instanceof CancellableImpl) {
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // A parked instance is taken by compare-and-swap. A failed swap is retried
                    // while the field still holds that instance, and if the field changed, the
                    // outer loop reads it again.
                    if (unsafe.compareAndSwapObject(reusable, ReusableContinuation.REUSABLE_OFFSET, state, claimed)) {
                        existing = (CancellableImpl) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(reusable, offset) == state);
                continue;
            }
            // The claimed marker or a throwable keeps the loop spinning until someone else changes
            // the field; any other value is inconsistent and ends through throwInconsistentState.
            if (state != claimed && !(state instanceof Throwable)) {
                SharedLambda.throwInconsistentState(state, "Inconsistent state ");
                return null;
            }
        }
        if (existing != null) {
            long stateOffset = CancellableImpl.STATE_OFFSET;
            Object state = unsafe.getObjectVolatile(existing, stateOffset);
            // A completed state carrying a cancel handler means the old instance is not reset;
            // detachChild is called on it and a new one is made.
            if (state instanceof CompletedState && ((CompletedState) state).cancelHandler != null) {
                existing.detachChild();
            } else {
                // Otherwise the decision field is set to 536870911 and the state back to
                // ActiveMarker, so the old instance can be handed out again.
                unsafe.putIntVolatile(existing, CancellableImpl.DECISION_OFFSET, 536870911);
                unsafe.putObjectVolatile(existing, stateOffset, ActiveMarker.INSTANCE);
                result = existing;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancellableImpl(2, continuation);
    }

    /**
     * Appends a DrawElement holding onDraw to the chain.
     */
    public static final UiModifier drawOverlay(UiModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    /**
     * Applies graphics-layer defaults per mask bit. Bits 1, 2 and 4 reset scaleX, scaleY and alpha
     * to 1, 0x20 resets rotationZ to 0, 0x400 sets the origin to center, 0x800 the shape to a
     * rectangle and 0x1000 clip to false, while 0x4000 and 0x8000 restore the default shadow
     * colors. Example: mask 6144 (0x800 | 0x1000) keeps the given scales, alpha and rotation but
     * uses an unclipped rectangle.
     */
    public static UiModifier graphicsLayer(UiModifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, long transformOrigin, ShapeRef shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int mask) {
        float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        float resolvedRotation = (mask & 0x20) != 0 ? 0.0F : rotationZ;
        long resolvedOrigin = (mask & 0x400) != 0 ? Origins.CENTER : transformOrigin;
        ShapeRef resolvedShape = (mask & 0x800) != 0 ? ComposeKit.RECTANGLE : shape;
        boolean resolvedClip = (mask & 0x1000) != 0 ? false : clip;
        long resolvedAmbient = (mask & 0x4000) != 0 ? GraphicsDefaults.SHADOW_COLOR : ambientShadowColor;
        long resolvedSpot = (mask & 0x8000) != 0 ? GraphicsDefaults.SHADOW_COLOR : spotShadowColor;
        CompositingStrategies strategy = CompositingStrategies.AUTO;
        // The remaining floats of the element are fixed at 0.0F except the 8.0F after rotation; 0,
        // 3 and null follow as given.
        return modifier.then(new GraphicsLayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F, resolvedRotation, 0.0F, 0.0F, 0.0F, 8.0F, resolvedOrigin,
                resolvedShape, resolvedClip, resolvedAmbient, resolvedSpot, 0, 3, null, strategy));
    }

    public static UiModifier graphicsLayerDefault(UiModifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, ShapeRef shape, int mask) {
        long shadowColor;
        // Applies its own mask to the scales, alpha, rotation and shape, always uses a center
        // origin, no clip and default shadows, and passes 524288. That value sets none of the bits
        // graphicsLayer tests, so every resolved value goes through unchanged.
        return graphicsLayer(modifier, (mask & 1) != 0 ? 1.0F : scaleX, (mask & 2) != 0 ? 1.0F : scaleY, (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 0x20) != 0 ? 0.0F : rotationZ, Origins.CENTER, (mask & 0x800) != 0 ? ComposeKit.RECTANGLE : shape, false, shadowColor = GraphicsDefaults.SHADOW_COLOR,
                shadowColor, 524288);
    }

    /** The name PdfEncryption calls sha256 by. */
    public static byte[] sha256Digest(byte[] input) {
        return sha256(input);
    }

    /**
     * Computes a SHA-256 digest of input in one call on a fresh state. Full 64-byte blocks go
     * straight from input to processBlock, the tail is copied into the state's block buffer, and
     * padding completes the hash. The 32-byte result is the eight state words written high byte
     * first.
     */
    public static byte[] sha256(byte[] input) {
        Sha256State state = new Sha256State();
        state.byteCount += (long) input.length;
        int length = input.length;
        int buffered = state.bufferLength;
        byte[] block = state.buffer;
        int index = 0;
        int consumed;
        // Only a state that already holds buffered bytes takes this branch, filling its block up
        // to 64 bytes before processing it.
        if (buffered > 0) {
            consumed = Math.min(64 - buffered, length);
            ArrayHelpers.copyInto(state.bufferLength, 0, consumed, input, block);
            int filled = state.bufferLength += consumed;
            length -= consumed;
            if (filled == 64) {
                state.processBlock(0, block);
                state.bufferLength = 0;
            }
        } else {
            consumed = 0;
        }
        // consumed marks where the next unread byte of input starts, so each full block is hashed
        // in place without copying.
        for (; length >= 64; length -= 64) {
            state.processBlock(consumed, input);
            consumed += 64;
        }
        // Fewer than 64 leftover bytes wait in block for the padding.
        if (length > 0) {
            ArrayHelpers.copyInto(0, consumed, consumed + length, input, block);
            state.bufferLength = length;
        }
        if (!state.finished) {
            // padding: 0x80, zeros, then the message length in bits
            long bitLength = state.byteCount * 8L;
            int position = state.bufferLength;
            // Example: a 55-byte message puts the 0x80 marker at 55, and its 8 length bytes fill
            // 56 to 63 in one block. A 56-byte message leaves no room after the marker, so a
            // zero-filled block is processed first and the length goes into a second block.
            int afterMarker = state.bufferLength = position + 1;
            block[position] = -128;
            if (afterMarker > 56) {
                while (true) {
                    int current = state.bufferLength;
                    if (current >= 64) {
                        break;
                    }
                    state.bufferLength = current + 1;
                    block[current] = 0;
                }
                state.processBlock(0, block);
                state.bufferLength = 0;
            }
            // Filling zeros up to byte 56 leaves exactly 8 bytes for the length.
            while (true) {
                int current = state.bufferLength;
                if (current >= 56) {
                    break;
                }
                state.bufferLength = current + 1;
                block[current] = 0;
            }
            // The bit length goes out most significant byte first; an empty input still produces
            // one block holding the marker, zeros and a zero length.
            for (int shift = 7; -1 < shift; shift--) {
                block[state.bufferLength++] = (byte) (int) (bitLength >>> shift * 8);
            }
            state.processBlock(0, block);
            state.finished = true;
        }
        // Each 32-bit hash word becomes four bytes, high byte first.
        byte[] digest = new byte[32];
        for (; index < 8; index++) {
            int offset = index * 4;
            int word = state.hash[index];
            digest[offset] = (byte) (word >>> 24);
            digest[offset + 1] = (byte) (word >>> 16);
            digest[offset + 2] = (byte) (word >>> 8);
            digest[offset + 3] = (byte) word;
        }
        return digest;
    }

    /**
     * Appends a new MarkerElement to the chain.
     */
    public static final UiModifier withMarker(UiModifier modifier) {
        return modifier.then(new MarkerElement());
    }

    /**
     * Starts a coroutine in scope with context merged into the scope's context. LAZY gets a
     * LazyLaunchedJob and every other mode a LaunchedJob. The start mode and block then go to
     * job.start, and the job is returned at once.
     */
    public static final LaunchedJob launch(CoroutineScope scope, CoroutineContextRef context, StartMode start, kotlin.jvm.functions.Function2 block) {
        CoroutineContextRef newContext = ContextUtils.newContext(scope, context);
        start.getClass();
        LaunchedJob job;
        if (start == StartMode.LAZY) {
            job = new LazyLaunchedJob(newContext, block);
        } else {
            job = new LaunchedJob(newContext, true);
        }
        job.start(start, job, block);
        return job;
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable leaves unchanged while the compiler
     * sees only RuntimeException. The return type lets callers write throw sneakyThrow(...) so the
     * compiler knows control stops there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** launch with kotlinc's default arguments (bit 1: no added context, bit 2: DEFAULT start). */
    public static final LaunchedJob launch(CoroutineScope scope, CoroutineContextRef context, kotlin.jvm.functions.Function2 block, int defaults) {
        // Only bit 1 of defaults is read: it, or a null context, selects the empty coroutine
        // context, and the start mode is always DEFAULT whatever the other bits hold.
        CoroutineContextRef added = (defaults & 1) != 0 || context == null
                ? CoroutineContextRef.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : context;
        return launch(scope, added, StartMode.DEFAULT, block);
    }

    /** The same launch, under the name the screens' code calls it. */
    public static final LaunchedJob startAsync(CoroutineScope scope, CoroutineContextRef context, kotlin.jvm.functions.Function2 block, int defaults) {
        // Delegates with the same arguments, so the defaults bits mean the same here.
        return launch(scope, context, block, defaults);
    }
}
