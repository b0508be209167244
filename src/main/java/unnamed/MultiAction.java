/*
 * Groups several one-argument callbacks behind one Function1: invoke switches on kind and casts
 * payload, target and the argument to the types that branch needs. Branches build
 * DisposableEffectDisposal objects, run a block on a given thread or launch it, flush an
 * accumulated delta, add reading time to a book record, add list items, set composition content
 * once its lifecycle allows, or place a child at the origin. Kinds 0 and 5 return a
 * DisposableEffectDisposal, and the rest return kotlin.Unit.INSTANCE.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.List;

public final class MultiAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public MultiAction(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                EffectHolderRegistry binding = (EffectHolderRegistry) payload;
                EffectHolder holder = (EffectHolder) target;
                return new DisposableEffectDisposal(7, binding, holder);
            case 1:
                CoroutineScopeHandle scope = (CoroutineScopeHandle) target;
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) obj;
                // payload is the thread allowed to run the block directly; from any other thread
                // the block is launched as a coroutine on scope instead.
                if (payload == Thread.currentThread()) {
                    block.invoke();
                } else {
                    CoroutineBuildersKt.launch(scope, null, new RunBlockSuspendLambda(block, null, 2), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                DeltaAccumulator sensor = (DeltaAccumulator) payload;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) target;
                float value = sensor.accumulated;
                // The accumulated value is taken and zeroed before the callback, so each amount is
                // reported once. For example, accumulated = 3.5 reaches onChange as 3.5 and accumulated is left at 0.
                sensor.accumulated = 0.0f;
                onChange.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 3:
                BookViewModel viewModel = (BookViewModel) payload;
                ReadingTimer timer = (ReadingTimer) target;
                BookRecord updatedRecord = (BookRecord) obj;
                long currentTimeMs = System.currentTimeMillis();
                // Gaps longer than ten minutes are not counted as reading time.
                long sessionGapMs = 600000;
                long currentSessionTime = currentTimeMs - timer.getLastTick();
                if (currentSessionTime > sessionGapMs) {
                    long newSessionStart = currentTimeMs;
                    timer.setLastTick(newSessionStart);
                }
                // With lastTick four minutes ago, 240000 ms are added. With lastTick fifteen
                // minutes ago, lastTick first moves to now and 0 ms are added. Either way lastTick
                // ends at now, so the next call counts from there.
                long readTimeMs = timer.getLastTick();
                long totalReadTimeMs = currentTimeMs - readTimeMs;
                // The record is changed in place before updateBook receives it.
                updatedRecord.readingTime += totalReadTimeMs;
                viewModel.updateBook(updatedRecord);
                timer.setLastTick(currentTimeMs);
                return kotlin.Unit.INSTANCE;
            case 4:
                ReadableState listState = (ComposeMutableState) payload;
                BookViewModel bookViewModel = (BookViewModel) target;
                LazyListIntervalContent lazyColumn = (LazyListIntervalContent) obj;
                List list = (List) listState.getValue();
                // One interval holds every item: its count is the list size read from listState at
                // this call, with keys from ListItemKeyLambda and content from BookListItem over
                // the same list.
                int size = list.size();
                lazyColumn.intervals.addInterval(size, new LazyListInterval(
                        new ListItemKeyLambda(1, list),
                        new ComposableLambdaImpl(802480018, new BookListItem(list, bookViewModel), true)
                ));
                return kotlin.Unit.INSTANCE;
            case 5:
                ViewAttachListener handler = (ViewAttachListener) payload;
                View v = (View) target;
                // The handler is attached right away, and the returned disposal receives the same
                // handler and view.
                handler.attachTo(v);
                return new DisposableEffectDisposal(9, handler, v);
            case 6:
                WrappedComposition composition = (WrappedComposition) payload;
                ComposableLambdaImpl content = (ComposableLambdaImpl) target;
                ComposeViewTreeOwners owners = (ComposeViewTreeOwners) obj;
                // Nothing happens once composition.disposed is set.
                if (!composition.disposed) {
                    LifecycleOwner owner = owners.getLifecycleOwner();
                    View view = owners.view;
                    LifecycleRef lifecycle = owner.getLifecycleRef();
                    composition.lastContent = content;
                    // The first call only registers composition as a lifecycle observer on the
                    // view handler's looper, posting the registration when called from another
                    // looper. Later calls set content only when the lifecycle's state compares at
                    // or after CREATED.
                    if (composition.addedToLifecycle == null) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new LifecycleRegistrationRunnable(7, composition, lifecycle));
                        } else {
                            composition.addedToLifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.currentState.compareTo(LifecycleStateRef.CREATED) >= 0) {
                        SettableComposition original = composition.original;
                        WrappedContentLambda update = new WrappedContentLambda(composition, owners, content, 15);
                        original.setContent(new ComposableLambdaImpl(-1723985096, update, true));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                PlaceableViewport placeable = (PlaceableViewport) payload;
                ZIndexNode manager = (ZIndexNode) target;
                LayerPlacementScope ui = (LayerPlacementScope) obj;
                // The placeable goes at 0, 0 with the zIndex read from manager at placement time.
                ui.place(placeable, 0, 0, manager.zIndex);
                return kotlin.Unit.INSTANCE;
            default:
                PlaceableViewport viewport = (PlaceableViewport) payload;
                LayerPropertiesHolder layer = (LayerPropertiesHolder) target;
                LayerPlacementScope placementScope = (LayerPlacementScope) obj;
                // Places at 0, 0 with a GraphicsLayerBlock built from layer.
                LayerPlacementScope.placeWithLayer(placementScope, viewport, 0, 0, new GraphicsLayerBlock(layer, 0), 4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
