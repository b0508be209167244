/*
 * Runs many unrelated suspend bodies from a single suspend-lambda class. The variant number picked
 * at construction selects the body that invokeSuspend runs. The bodies cover EPUB and PDF import
 * (including PDF cover rendering and cross-reference repair), folder creation, library deletion,
 * text-input sessions, press and drag gestures, back-gesture navigation, seekable transitions and
 * the recomposer run loop. invoke asks create to copy the captured values into a fresh instance
 * for the continuation, then starts that copy. The five slots from receiver to fourthArg carry
 * captured inputs and, across each suspension, the locals a body needs on resume; label records
 * where to resume.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.view.View

import dev.tulis.readbear.MainActivity

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import unnamed.KotlinMath as MathUtils

/**
 * Suspend lambda shared by several coroutine bodies; [variant] selects the body and
 * [label] holds the resume point of its state machine.
 */
class BookLoaderCoroutine : SuspendLambda, Function2 {
    /**
     * Resume point of the active body. Zero means the body has not started yet. Each body stores
     * the next value just before a call that may return COROUTINE_SUSPENDED. Any value a body does
     * not expect is reported as a resume before invoke, and the body returns null.
     */
    @JvmField
    var label = 0

    /**
     * Fixed by the constructor and never changed afterwards. Both create and invokeSuspend
     * dispatch on it, so a variant number must always be paired with the constructor whose slot
     * layout that variant's body reads.
     */
    @JvmField
    val variant: Int

    /**
     * Depending on the variant, this holds the value passed to create (a coroutine scope, producer
     * scope, pointer scope or flow collector owner), a captured input copied by create, or a local
     * saved across a suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * firstArg, secondArg and thirdArg serve two roles: captured inputs, and spill slots for
     * locals that must survive a suspension. Which role applies depends on the variant and on the
     * current label, so a slot's type changes between labels for some bodies.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    /**
     * Unlike the other slots, this one is never reassigned after construction. create reads it
     * into a local and passes it on as the last captured input of the copy.
     */
    @JvmField
    val fourthArg: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation?,
        variant: Int
    ) : super(2, completion) {
        // Five-value layout that fills every slot from receiver to fourthArg in order. Variants 2,
        // 3, 4, 11, 13 and 14 use it, because their bodies read an input from receiver instead of
        // from the create value.
        this.variant = variant
        receiver = first
        firstArg = second
        secondArg = third
        thirdArg = fourth
        fourthArg = fifth
    }

    /**
     * Seek-transition layout, always variant 16. The seek state goes to thirdArg, the target value
     * to receiver and the transition to fourthArg, which are the slots animateToTarget reads.
     * receiver and fourthArg are never replaced during the run, so the target stays available at
     * every label.
     */
    constructor(
        seekState: SeekableTransition?,
        target: Any?,
        transition: Transition?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 16
        thirdArg = seekState
        receiver = target
        fourthArg = transition
    }

    /**
     * Two-value layout that fills thirdArg and fourthArg. Variants 5, 8, 9 and 10 use it; their
     * bodies read inputs from these two slots and keep receiver, firstArg and secondArg free as
     * spill space for suspensions.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdArg = first
        fourthArg = second
    }

    /**
     * Three-value layout that fills secondArg through fourthArg and leaves receiver for the value
     * given to create. Variants 1, 15 and 21 use it; variants 15 and 21 then store the create
     * value in receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        secondArg = first
        thirdArg = second
        fourthArg = third
    }

    /**
     * Four-value layout that fills firstArg through fourthArg. Variants 0, 6, 7, 12, 18, 19 and 20
     * use it. For 0, 7, 12, 19 and 20, create then sets receiver to the scope value it was given.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Producer layout, always variant 17. Only fourthArg is filled here; create later puts the
     * flow collector into thirdArg before the body starts.
     */
    constructor(producer: StateProducer?, completion: Continuation?) : super(2, completion) {
        variant = 17
        fourthArg = producer
    }

    /**
     * Produces a value with producer, emits it, then on each channel signal produces again and
     * emits only when the new value differs from the last one emitted. Label 1 follows the first
     * emit, label 2 a channel receive, and label 3 an emit of a changed value. Before each
     * suspension the collector, scope, channel and last value are parked in thirdArg, firstArg,
     * secondArg and receiver.
     */
    private fun collectManagerState(result: Any?): Any? {
        val producer = fourthArg as StateProducer?
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector: FlowCollector
        val scope: ManagerScope
        val channel: Channel
        var last: Any? = null
        // State 0 builds a fresh scope with its own DefaultManager and a new channel. Later states
        // restore these same objects from the slots, so the failure handler disposes the manager
        // created by this run.
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result)
            collector = thirdArg as FlowCollector
            scope = ManagerScope()
            scope.manager = DefaultManager()
            channel = CoroutineBuilders.channel(1, 6, null)
        } else {
            if (state != 1 && state != 2 && state != 3) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, receiver holds the value that was emitted or being emitted before
            // suspending. It becomes the baseline that later results are compared against.
            last = receiver
            channel = secondArg as Channel
            scope = firstArg as ManagerScope
            collector = thirdArg as FlowCollector
        }
        try {
            if (state == 0) {
                last = scope.produce(channel, producer)
                thirdArg = collector
                firstArg = scope
                secondArg = channel
                receiver = last
                label = 1
                if (collector.emit(last, this) === suspended) {
                    return suspended
                }
            } else {
                CoroutineUtils.throwOnFailure(result)
            }
            // Resuming at label 2 means a channel signal has just arrived, so no receive is needed
            // and the loop recomputes at once. After an emit (labels 1 and 3), the next signal
            // must be awaited first.
            if (state != 2) {
                thirdArg = collector
                firstArg = scope
                secondArg = channel
                receiver = last
                label = 2
                if (channel.receive(this) === suspended) {
                    return suspended
                }
            }
            // Emit every changed value each time the channel signals an update.
            do {
                val next = scope.produce(channel, producer)
                // Example: the producer returns 5, then 5 again after a signal. The second 5 is
                // not emitted and last stays 5. A later 6 is emitted and becomes last.
                if (!Intrinsics.areEqual(next, last)) {
                    thirdArg = collector
                    firstArg = scope
                    secondArg = channel
                    receiver = next
                    label = 3
                    if (collector.emit(next, this) === suspended) {
                        return suspended
                    }
                    last = next
                }
                thirdArg = collector
                firstArg = scope
                secondArg = channel
                receiver = last
                label = 2
            } while (channel.receive(this) !== suspended)
            return suspended
        } catch (e: Throwable) {
            // Any throwable, including cancellation, lands here. The channel listener is removed
            // first, then the manager is disposed and cleared before the throwable is rethrown. A
            // manager that is already null is reported as disposed twice.
            val manager = scope.manager as DisposableManager?
            manager?.removeListener(channel)
            val current = scope.manager as DisposableManager?
            if (current == null) {
                ComposeErrors.throwIllegalState("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            scope.manager = null
            throw e
        }
    }

    /**
     * Awaits loader.load, converts the LoadResult with toUiState and stores it in the state from
     * secondArg. Then the state in thirdArg is set to null and the state in fourthArg to true. The
     * target state is moved to receiver before suspending, so the label 1 path can still reach it.
     */
    private fun loadAndPublish(result: Any?): Any? {
        val state = label
        val target: MutableState?
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = receiver as MutableState?
            CoroutineUtils.throwOnFailure(result)
            loaded = result
        } else {
            CoroutineUtils.throwOnFailure(result)
            target = secondArg as MutableState?
            val loader = firstArg as SourceLoader
            receiver = target
            label = 1
            loaded = loader.load(this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        // These three writes happen in this fixed order and only after load has succeeded; a load
        // failure leaves all three states untouched.
        target!!.value = FlowUtils.toUiState(loaded as LoadResult?)
        (thirdArg as MutableState).value = null
        (fourthArg as MutableState).value = true
        return Unit.INSTANCE
    }

    /**
     * Builds a GestureBlock from the coroutine scope, tap handler, press interaction and press
     * scope, and runs it on the pointer scope through forEachGesture. The body has a single
     * suspension point, so label 1 only needs to check the result.
     */
    private fun detectPressGestures(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = receiver as CoroutineScope?
            val pointerScope = firstArg as PointerInputScope?
            val block = GestureBlock(
                scope,
                secondArg as TapHandler?,
                thirdArg as PressInteraction?,
                fourthArg as PressGestureScope?,
                null
            )
            label = 1
            val outcome = ComposeHelpers.forEachGesture(pointerScope, block, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Same pattern as the press body, but each start wraps the pointer scope in a new
     * PressGestureScope. That scope, the two lambdas and the drag handler go into the GestureBlock
     * run by forEachGesture.
     */
    private fun detectDragGestures(result: Any?): Any? {
        val pointerScope = firstArg as PointerInputScope?
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = receiver as CoroutineScope?
            val pressScope = PressGestureScope(pointerScope)
            val block = GestureBlock(
                scope,
                pressScope,
                secondArg as ((Any?) -> Any?)?,
                thirdArg as DragHandler?,
                fourthArg as ((Any?) -> Any?)?,
                null,
                2
            )
            label = 1
            val outcome = ComposeHelpers.forEachGesture(pointerScope, block, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Starts an import of the incoming items only when three conditions hold: the list in receiver
     * is empty, the incoming list is non-empty and the flag in fourthArg is false. The flag is set
     * to true before importUris is called and is never reset here, so a repeat run with the same
     * flag does nothing.
     */
    private fun importSharedFiles(result: Any?): Any? {
        val flag = fourthArg as MutableState?
        val incoming = firstArg as SnapshotStateList?
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            if ((receiver as SnapshotStateList).isEmpty() && !incoming!!.isEmpty()) {
                if (!(flag!!.value as Boolean)) {
                    flag.value = true
                    // The view model is taken from the activity's importViewModel holder at the
                    // moment of import, not when this instance was created.
                    val viewModel = (secondArg as MainActivity).importViewModel.value as ImportViewModel
                    val source = thirdArg as ImportSource?
                    label = 1
                    val outcome = viewModel.importUris(source, incoming, this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Drives a back gesture over the back stack held in secondArg. If more than one entry exists,
     * progress restarts at 0 and the top two entries are marked as transitioning. Then the
     * back-event flow is collected with a collector that updates progress. Normal completion
     * clears the transition flag and pops the saved entry; a CancellationException only clears the
     * flag and returns Unit without rethrowing.
     */
    private fun collectBackProgress(result: Any?): Any? {
        val progress = thirdArg as MutableFloatState?
        val inTransition = fourthArg as MutableState?
        val navigator = firstArg as NavigatorState?
        val entries = secondArg as MutableState?
        val state = label
        // Stays null when the stack has at most one entry. The pop below is guarded by the same
        // size check.
        var entry: NavBackStackEntry? = null
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            entry = receiver as NavBackStackEntry?
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: CancellationException) {
                if ((entries!!.value as List<*>).size > 1) {
                    inTransition!!.value = false
                }
                return Unit.INSTANCE
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val backEvents = receiver as Flow?
            if ((entries!!.value as List<*>).size > 1) {
                progress!!.floatValue = 0.0f
                entry = CollectionUtils.last(entries.value as List<*>) as NavBackStackEntry?
                navigator!!.markTransitionInProgress(entry!!)
                navigator.markTransitionInProgress(
                    (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavBackStackEntry?
                )
            }
            var collected: Any? = null
            try {
                val collector = BackProgressCollector(entries, inTransition, progress)
                // The entry to pop is saved in receiver before collecting, so the label 1 path
                // pops the entry chosen at the start even if the stack changed meanwhile.
                receiver = entry
                label = 1
                collected = backEvents!!.collect(collector, this)
            } catch (e: CancellationException) {
                if ((entries.value as List<*>).size > 1) {
                    inTransition!!.value = false
                }
                return Unit.INSTANCE
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        // Reached after the flow completes normally. The flag is cleared before pop is called with
        // false as its second argument, and a CancellationException thrown here is absorbed the
        // same way as during collection.
        try {
            if ((entries!!.value as List<*>).size > 1) {
                inTransition!!.value = false
                navigator!!.pop(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((entries!!.value as List<*>).size > 1) {
                inTransition!!.value = false
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Reads the source through snapshotFlow, drops consecutive equal values with
     * distinctUntilChanged, and hands each remaining value to a StateCollector built over the
     * list, scroll target, position and selection states. The body ends only when that collection
     * ends.
     */
    private fun collectSnapshotChanges(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val source = receiver as ValueSource?
            val flow = FlowUtils.distinctUntilChanged(SnapshotFlows.snapshotFlow(ValueReader(source, 2)))
            val collector = StateCollector(
                firstArg as ListState?,
                secondArg as ScrollTarget?,
                thirdArg as PositionState?,
                fourthArg as SelectionState?,
                3
            )
            label = 1
            val outcome = flow.collect(collector, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Builds a StartTask from the owner, the host's current config value, the options and the
     * sentinel, and runs it. Unlike most bodies, it returns the task's own result instead of Unit,
     * both directly and after resuming at label 1. The listener in fourthArg is only tested for
     * non-null, and that boolean goes to the task.
     */
    private fun runStartTask(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state == 1) {
                CoroutineUtils.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.throwOnFailure(result)
        val owner = receiver as TaskOwner?
        val task = StartTask(
            owner,
            (firstArg as TaskHost).config.value,
            0,
            owner,
            secondArg as TaskOptions?,
            thirdArg as Sentinel?,
            (fourthArg as TaskListener?) != null
        )
        label = 1
        val outcome = task.run(this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    /**
     * Claims the recomposer for this coroutine's job and installs a global snapshot apply
     * observer. It adds the recomposer to the running set, invalidates every recompose scope in
     * the known compositions and runs the recomposition block in a coroutineScope. Whether that
     * scope ends normally or fails, cleanup runs: the observer handle is disposed, runnerJob is
     * released and the recomposer leaves the running set. Any captured failure is then rethrown.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        val job: Job?
        val handle: ObserverHandle
        var failure: Throwable? = null
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result)
            job = ComposeHelpers.jobOf((receiver as CoroutineScope).coroutineContext)
            val recomposer = secondArg as Recomposer
            // The checks and the runnerJob assignment happen together under stateLock. A stored
            // close cause is rethrown as it is. A state that compares at or below ShuttingDown
            // fails, and a second runner is refused while runnerJob is set.
            synchronized(recomposer.stateLock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                if ((recomposer.stateHolder.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = job
                if (recomposer.deriveStateLocked() != null) {
                    RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = ObserverFunction(26, secondArg as Recomposer?)
            Snapshot.advanceGlobalSnapshot(Snapshot.emptyObserver)
            // applyObservers is replaced by a new list that includes the observer, under
            // Snapshot.lock so concurrent registrations are not lost.
            synchronized(Snapshot.lock) {
                Snapshot.applyObservers = CollectionUtils.plus(Snapshot.applyObservers, observer)
            }
            handle = ObserverHandle(observer)
            val info = (secondArg as Recomposer).recomposerInfo
            var current: PersistentOrderedSet
            var updated: PersistentOrderedSet
            // Register this recomposer in the global ordered set of running recomposers.
            do {
                // Lock-free update: the current set is read, a new persistent set is built, and
                // compareAndSet publishes it. If another thread changed the set in between, the
                // loop retries. When info is already present, updated is current and the loop ends
                // without writing.
                val running = Recomposer.runningRecomposers
                current = running.value as PersistentOrderedSet
                val end = Sentinel.EMPTY
                val links = current.hashMap
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // Example for an empty set: info becomes both the first and the last element,
                    // with its previous and next links both set to the EMPTY sentinel.
                    val map = links.put(info, Links(end, end))
                    updated = PersistentOrderedSet(info, info, map)
                } else {
                    val lastElement = current.lastElement
                    val lastLinks = links.get(lastElement) as Links
                    // Example appending to [A]: A keeps its previous link and gains info as next;
                    // info gets A as previous and EMPTY as next. The new set keeps A first and
                    // makes info last.
                    val map = links.put(lastElement, Links(lastLinks.previous, info)).put(info, Links(lastElement, end))
                    updated = PersistentOrderedSet(current.firstElement, info, map)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            var outcome: Any? = null
            try {
                val owner = secondArg as Recomposer
                // The compositions are obtained under stateLock, and the slot scan below runs
                // outside the lock.
                val compositions = synchronized(owner.stateLock) {
                    owner.knownCompositionsLocked()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // Each slot that is a RecomposeScopeImpl is invalidated through its own
                    // composition. Other slot values are skipped, and so are scopes whose
                    // composition is null.
                    for (slot in (compositions[i] as CompositionImpl).slotTable.slots) {
                        val scope: RecomposeScopeImpl?
                        if (slot is RecomposeScopeImpl) {
                            scope = slot
                        } else {
                            scope = null
                        }
                        if (scope != null) {
                            val composition = scope.composition
                            composition?.invalidate(scope, null)
                        }
                    }
                }
                val block = ScopedBlock(thirdArg as RecompositionLoop?, fourthArg as FrameClock?, null, 25)
                // The job and the observer handle are saved before suspending because the cleanup
                // after label 1 needs both.
                receiver = job
                firstArg = handle
                label = 1
                outcome = Scopes.coroutineScope(block, this)
            } catch (e: Throwable) {
                // The failure is captured instead of thrown, so the cleanup below runs on both the
                // direct path and the resumed path before it is rethrown.
                failure = e
            }
            if (failure == null && outcome === suspended) {
                return suspended
            }
        } else {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = firstArg as ObserverHandle
            job = receiver as Job?
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        handle.dispose()
        val recomposer = secondArg as Recomposer
        synchronized(recomposer.stateLock) {
            // runnerJob is cleared only if it still refers to this job, so a runner installed by
            // another coroutine in the meantime is kept.
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
            }
        }
        ComposeHelpers.removeRunning((secondArg as Recomposer).recomposerInfo)
        if (failure != null) {
            throw failure
        }
        return Unit.INSTANCE
    }

    /**
     * Moves a seekable transition to target. If the current state differs, fraction and play time
     * are reset and the target is switched; then the composed target state is read under the
     * mutex. The labelled blocks let a resume jump into the middle: label 2 continues after the
     * frame wait, 3 after awaitTargetComposed, 4 after the seek animation and 5 after awaitIdle.
     * If the target is already reached after composition, the body returns early. Otherwise it
     * prepares or reuses a seek animation, runs it, and then settles the transition on target.
     */
    private fun animateToTarget(result: Any?): Any? {
        val transition = fourthArg as Transition?
        val target = receiver
        val seekState = thirdArg as SeekableTransition?
        val state = label
        val done = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        run seekStage@{
            run waitStage@{
                run lockStage@{
                    val owner: SeekableTransition?
                    val mutex: Mutex?
                    when (state) {
                        0 -> {
                            CoroutineUtils.throwOnFailure(result)
                            val current = seekState!!.currentState.value
                            // On a target change, running animations are ended and the fraction
                            // drops to 0. The transition receives the new target at play time 0,
                            // and the old current state becomes the initial state before
                            // currentState becomes target.
                            if (!target!!.equals(current)) {
                                seekState.endAllAnimations()
                                seekState.updateFraction(0.0f)
                                transition!!.updateTarget(target)
                                transition.setPlayTimeNanos(0L)
                                seekState.applyInitialState(current)
                                seekState.currentState.value = target
                            }
                            // The mutex and the seek state are parked in firstArg and secondArg,
                            // because label 1 resumes holding the lock and must release the same
                            // mutex.
                            val lock = seekState.mutex
                            firstArg = lock
                            secondArg = seekState
                            label = 1
                            if (lock.lock(this) === suspended) {
                                return suspended
                            }
                            mutex = lock
                            owner = seekState
                        }
                        1 -> {
                            owner = secondArg as SeekableTransition?
                            mutex = firstArg as Mutex?
                            CoroutineUtils.throwOnFailure(result)
                        }
                        2 -> {
                            CoroutineUtils.throwOnFailure(result)
                            return@lockStage
                        }
                        3 -> {
                            CoroutineUtils.throwOnFailure(result)
                            return@waitStage
                        }
                        4 -> {
                            CoroutineUtils.throwOnFailure(result)
                            return@seekStage
                        }
                        5 -> {
                            CoroutineUtils.throwOnFailure(result)
                            return done
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The composed target is read while holding the mutex. The finally releases
                    // the mutex even if the read throws.
                    val pending = try {
                        owner!!.composedTargetState
                    } finally {
                        mutex!!.unlock(null)
                    }
                    // If composition already settled on target, frame waiting is skipped and
                    // execution continues at awaitTargetComposed.
                    if (target!!.equals(pending)) {
                        return@waitStage
                    }
                    firstArg = null
                    secondArg = null
                    label = 2
                    var frame: Any?
                    if (seekState!!.totalDurationNanos == Long.MIN_VALUE) {
                        val callback = seekState.frameCallback
                        frame = CoroutineUtils.monotonicFrameClock(context).awaitFrame(this, callback)
                        if (frame !== suspended) {
                            frame = done
                        }
                    } else {
                        frame = seekState.runFrameAnimations(this)
                        if (frame !== suspended) {
                            frame = done
                        }
                    }
                    if (frame === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (seekState!!.awaitTargetComposed(this) === suspended) {
                    return suspended
                }
            }
            val targetState = seekState!!.targetState
            val fraction = seekState.fractionState
            // If the target state already equals target after composition, there is nothing to
            // seek and the body returns Unit.
            if (Intrinsics.areEqual(targetState.value, target)) {
                return done
            }
            // Only a fraction below 1 prepares an animation. At 1 or above, runSeekAnimation runs
            // with whatever seekAnimation is already set.
            if (fraction.floatValue < 1.0f) {
                var animation = seekState.seekAnimation
                // A new animation is prepared when none exists or when the existing one still has
                // a spec, which is then cleared below. An existing animation whose spec is already
                // null is reused unchanged.
                if (animation == null || !Intrinsics.areEqual(null, animation.spec)) {
                    val spec = if (animation != null) animation.spec else null
                    // The starting velocity has three cases: from the spec, evaluated at the
                    // animation's progress with its initial velocity or ZERO_VELOCITY; for a
                    // spec-less animation that has already progressed, 1 divided by its duration
                    // in seconds; otherwise ZERO_VELOCITY.
                    var velocity = SeekableTransition.ZERO_VELOCITY
                    if (spec != null) {
                        val playTime = animation!!.progressNanos
                        val start = animation.start
                        val initialVelocity = animation.initialVelocity
                        val baseVelocity = if (initialVelocity == null) velocity else initialVelocity
                        velocity = spec.getVelocityFromNanos(
                            playTime,
                            start,
                            SeekableTransition.TARGET_VECTOR,
                            baseVelocity
                        ) as AnimationVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        // Example: durationNanos 500000000 gives 0.5 seconds and a velocity of 2
                        // per second. A duration of Long.MIN_VALUE falls back to the seek state's
                        // durationNanos, and a non-positive result keeps zero velocity.
                        val seconds = (if (duration == Long.MIN_VALUE) seekState.durationNanos else duration) / 1E09F
                        if (!(seconds <= 0.0f)) {
                            velocity = AnimationVector(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekingAnimation()
                    }
                    // The animation restarts from the current fraction with zero progress, and
                    // start slot 0 is set to that fraction.
                    val start = animation.start
                    animation.spec = null
                    animation.isComplete = false
                    animation.value = fraction.floatValue
                    start.set(0, fraction.floatValue)
                    val total = seekState.durationNanos
                    animation.durationNanos = total
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // The remaining time scales with the fraction left. Example: fraction 0.25 and
                    // durationNanos 400000000 give round(0.75 × 400000000) = 300000000 ns.
                    animation.animationSpecDuration = MathUtils.roundToLong((1.0 - fraction.floatValue) * total)
                    seekState.seekAnimation = animation
                }
            }
            firstArg = null
            secondArg = null
            label = 4
            if (seekState.runSeekAnimation(this) === suspended) {
                return suspended
            }
        }
        // After the seek, target becomes the initial state, the fraction returns to 0 and the
        // transition is notified. The body then waits for idle at label 5, which returns Unit.
        seekState!!.applyInitialState(target)
        seekState.updateFraction(0.0f)
        transition!!.onSeekFinished()
        label = 5
        if (seekState.awaitIdle(this) !== suspended) {
            return done
        }
        return suspended
    }

    /**
     * Creates a fresh instance bound to the continuation and the first argument, then starts it at
     * once. For variants 0 and 17, COROUTINE_SUSPENDED is returned whatever invokeSuspend gives;
     * for the others, its result is passed through.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val done = Unit.INSTANCE
        when (variant) {
            0, 17 -> {
                (create(second as Continuation?, first) as BookLoaderCoroutine).invokeSuspend(done)
                return suspended
            }
            else -> return (create(second as Continuation?, first) as BookLoaderCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Copies the captured inputs into a new instance for the given completion, using the
     * constructor whose slot layout the variant's body expects. Variants 0, 7, 12, 15, 19, 20 and
     * 21 put value into receiver, 5 puts it into secondArg and 17 into thirdArg. All other
     * variants ignore value and copy receiver where it is an input.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val last = fourthArg
        when (variant) {
            0 -> {
                val copy = BookLoaderCoroutine(
                    firstArg as TextInputNode?,
                    secondArg as ((Any?) -> Any?)?,
                    thirdArg as TextInputSessionHolder?,
                    last as InputRequest?,
                    completion,
                    0
                )
                copy.receiver = value
                return copy
            }
            1 -> return BookLoaderCoroutine(secondArg as LibraryViewModel?, thirdArg as String?, last as MutableState?, completion, 1)
            2 -> return BookLoaderCoroutine(
                receiver as Throwable?,
                firstArg as String?,
                secondArg as String?,
                thirdArg as String?,
                last as SnackbarHostState?,
                completion,
                2
            )
            3 -> return BookLoaderCoroutine(
                receiver as LegacyTextFieldState?,
                firstArg as MutableState?,
                secondArg as TextInputService?,
                thirdArg as ImeOptions?,
                last as KeyboardActionRunner?,
                completion,
                3
            )
            4 -> return BookLoaderCoroutine(
                receiver as BringIntoViewRequester?,
                firstArg as TextFieldValue?,
                secondArg as LegacyTextFieldState?,
                thirdArg as TextLayoutResultProxy?,
                last as OffsetMapping?,
                completion,
                4
            )
            5 -> {
                val copy = BookLoaderCoroutine(thirdArg as List<*>?, last as ArrayList<*>?, completion, 5)
                copy.secondArg = value
                return copy
            }
            6 -> return BookLoaderCoroutine(
                firstArg as ReaderViewModel?,
                secondArg as BookRoute?,
                thirdArg as MutableState?,
                last as MutableLongState?,
                completion,
                6
            )
            7 -> {
                val copy = BookLoaderCoroutine(
                    firstArg as Lifecycle?,
                    secondArg as LifecycleState?,
                    thirdArg as UpstreamFlow?,
                    last as EmissionHandler?,
                    completion,
                    7
                )
                copy.receiver = value
                return copy
            }
            8 -> return BookLoaderCoroutine(thirdArg as LibraryViewModel?, last as Book?, completion, 8)
            9 -> return BookLoaderCoroutine(thirdArg as LibraryViewModel?, last as Book?, completion, 9)
            10 -> return BookLoaderCoroutine(thirdArg as List<*>?, last as LibraryViewModel?, completion, 10)
            11 -> return BookLoaderCoroutine(
                receiver as SnapshotStateList?,
                firstArg as SnapshotStateList?,
                secondArg as MainActivity?,
                thirdArg as ImportSource?,
                last as MutableState?,
                completion,
                11
            )
            12 -> {
                val copy = BookLoaderCoroutine(
                    firstArg as NavigatorState?,
                    secondArg as MutableState?,
                    thirdArg as MutableFloatState?,
                    last as MutableState?,
                    completion,
                    12
                )
                copy.receiver = value
                return copy
            }
            13 -> return BookLoaderCoroutine(
                receiver as ValueSource?,
                firstArg as ListState?,
                secondArg as ScrollTarget?,
                thirdArg as PositionState?,
                last as SelectionState?,
                completion,
                13
            )
            14 -> return BookLoaderCoroutine(
                receiver as TaskOwner?,
                firstArg as TaskHost?,
                secondArg as TaskOptions?,
                thirdArg as Sentinel?,
                last as TaskListener?,
                completion,
                14
            )
            15 -> {
                val copy = BookLoaderCoroutine(
                    secondArg as Recomposer?,
                    thirdArg as RecompositionLoop?,
                    last as FrameClock?,
                    completion,
                    15
                )
                copy.receiver = value
                return copy
            }
            // The target is passed through from receiver, since variant 16 takes its target at
            // construction and not from create's value.
            16 -> return BookLoaderCoroutine(thirdArg as SeekableTransition?, receiver, last as Transition?, completion)
            17 -> {
                val copy = BookLoaderCoroutine(last as StateProducer?, completion)
                copy.thirdArg = value
                return copy
            }
            18 -> return BookLoaderCoroutine(
                firstArg as SourceLoader?,
                secondArg as MutableState?,
                thirdArg as MutableState?,
                last as MutableState?,
                completion,
                18
            )
            19 -> {
                val copy = BookLoaderCoroutine(
                    firstArg as PointerInputScope?,
                    secondArg as TapHandler?,
                    thirdArg as PressInteraction?,
                    last as PressGestureScope?,
                    completion,
                    19
                )
                copy.receiver = value
                return copy
            }
            20 -> {
                val copy = BookLoaderCoroutine(
                    firstArg as PointerInputScope?,
                    secondArg as ((Any?) -> Any?)?,
                    thirdArg as DragHandler?,
                    last as ((Any?) -> Any?)?,
                    completion,
                    20
                )
                copy.receiver = value
                return copy
            }
            else -> {
                val copy = BookLoaderCoroutine(
                    secondArg as DragLogic?,
                    thirdArg as ScrollingLogic?,
                    last as ObjectRef?,
                    completion,
                    21
                )
                copy.receiver = value
                return copy
            }
        }
    }

    /**
     * Dispatches on variant. Bodies 0 to 10 and the default drag body are written inline below; 11
     * to 20 delegate to the private methods above. The default branch also receives any variant
     * above 20.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val done = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Variant 0 opens an input session: it builds an InputMethodSession over the
                // node's view, launches an extra task when InputFeatureFlags.enabled is set, hands
                // the session to the optional callback, stores it in the holder and calls
                // startInput. Any failure from startInput or on resume resets the holder's session
                // to null before rethrowing.
                val holder = thirdArg as TextInputSessionHolder?
                val node = firstArg as TextInputNode?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        throw ReaderException()
                    } catch (e: Throwable) {
                        holder!!.session = null
                        throw e
                    }
                }
                CoroutineUtils.throwOnFailure(result)
                val scope = receiver as CoroutineScope?
                val manager = ObjectHolder(node!!.view)
                val view: View? = node.view
                val request = fourthArg as InputRequest?
                val factory = InputConnectionFactory(request)
                val session = InputMethodSession(view, factory, manager)
                if (InputFeatureFlags.enabled) {
                    CoroutineBuilders.launch(scope, null, ScopedTask(holder, manager, null, 3), 3)
                }
                val callback = secondArg as ((Any?) -> Any?)?
                callback?.invoke(session)
                // The session is stored before startInput so it is visible while input runs. Both
                // failure paths clear it again.
                holder!!.session = session
                try {
                    label = 1
                    node.startInput(session, this)
                    return suspended
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
            }
            // Variant 1 creates a folder. It asks the view model for the next Folder position
            // under the parent id held in the fourthArg state, then launches a separate task in
            // the view model's scope to insert a FolderEntity with that position. The body returns
            // Unit without waiting for the insert.
            1 -> {
                val state = label
                val viewModel: LibraryViewModel?
                val position: Any?
                val name: String?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    name = firstArg as String?
                    viewModel = receiver as LibraryViewModel?
                    CoroutineUtils.throwOnFailure(result)
                    position = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    viewModel = secondArg as LibraryViewModel
                    name = thirdArg as String?
                    val parentId = (fourthArg as MutableState).value as Long?
                    receiver = viewModel
                    firstArg = name
                    label = 1
                    position = viewModel.nextPosition(ItemType.Folder, parentId, this)
                    if (position === suspended) {
                        return suspended
                    }
                }
                // The position arrives as a boxed number; for example, 3 becomes 3L as the
                // folder's last constructor argument, and the id argument is 0L.
                val longValue = (position as Number).toLong()
                val folder = FolderEntity(0L, name, null, null, longValue)
                CoroutineBuilders.launch(
                    ViewModelScopes.viewModelScope(viewModel),
                    null,
                    TaskBlock(viewModel, folder, null, 0),
                    3
                )
                return done
            }
            // Variant 2 shows a short snackbar whose text depends on the failure type: firstArg
            // for an ErrnoException, secondArg for an UnsupportedFormatException, and thirdArg for
            // anything else, including a null failure.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val failure = receiver as Throwable?
                    val message = if (failure is ErrnoException) {
                        firstArg as String?
                    } else if (failure is UnsupportedFormatException) {
                        secondArg as String?
                    } else {
                        thirdArg as String?
                    }
                    val snackbar = fourthArg as SnackbarHostState?
                    label = 1
                    val duration = SnackbarDuration.Short
                    if (snackbar!!.showSnackbar(SnackbarMessage(message, duration), this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Variant 3 collects the focused state through snapshotFlow and gives each value to a
            // StateCollector with the input service, IME options and keyboard actions. onBlur runs
            // on normal completion and on every failure, including cancellation, which is rethrown
            // afterwards.
            3 -> {
                val textState = receiver as LegacyTextFieldState?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        TextFieldHelpers.onBlur(textState)
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val focused = firstArg as MutableState?
                        val flow = SnapshotFlows.snapshotFlow(StateReader(focused, 10))
                        val inputService = secondArg as TextInputService?
                        val imeOptions = thirdArg as ImeOptions?
                        val actions = fourthArg as KeyboardActionRunner?
                        val collector = StateCollector(textState, inputService, imeOptions, actions, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldHelpers.onBlur(textState)
                        throw e
                    }
                }
                TextFieldHelpers.onBlur(textState)
                return done
            }
            // Variant 4 brings the cursor into view. The larger end of the selection is mapped
            // into transformed text, and the rect to show is chosen from that offset. The body has
            // only one suspension point, so label is set before the rect is computed.
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val requester = receiver as BringIntoViewRequester
                    val value = firstArg as TextFieldValue
                    val delegate = (secondArg as LegacyTextFieldState).textDelegate
                    val layout = (thirdArg as TextLayoutResultProxy).value
                    val mapping = fourthArg as OffsetMapping
                    label = 1
                    // Example: with an identity mapping, text "abc" and selection 1..3, the offset
                    // is 3. That is not below length 3, so the cursor rect at offset 2 is used.
                    // Empty text gives offset 0 and falls to the default-size branch.
                    val offset = mapping.originalToTransformed(TextRanges.getMax(value.selection))
                    val rect: Rect
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.getCursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.getCursorRect(offset - 1)
                    } else {
                        // The low 32 bits of the packed default text size are taken as an integer
                        // height, giving a rect 1 pixel wide at the origin that is as tall as one
                        // line of default text.
                        val height = (TextDelegates.computeSizeForDefaultText(
                            delegate.style as TextStyle?,
                            delegate.density as Density?,
                            delegate.fontFamilyResolver as FontFamilyResolver?
                        ) and 0xffffffffL).toInt().toFloat()
                        rect = Rect(0.0f, 0.0f, 1.0f, height)
                    }
                    val outcome = requester.bringIntoView(rect, this)
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            5 -> {
                val state = label
                val list: MutableList<Any?>
                val iterator: Iterator<*>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = firstArg as Iterator<*>
                        list = secondArg as MutableList<Any?>
                        CoroutineUtils.throwOnFailure(result)
                        value = result
                    } else {
                        value = receiver
                        iterator = firstArg as Iterator<*>
                        list = secondArg as MutableList<Any?>
                        CoroutineUtils.throwOnFailure(result)
                        if (result as Boolean) {
                            list.add(PendingEntry(1, null))
                            secondArg = list
                            firstArg = iterator
                            receiver = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    value = secondArg
                    val items = thirdArg as List<*>
                    list = fourthArg as ArrayList<Any?>
                    iterator = items.iterator()
                }
                if (!iterator.hasNext()) {
                    return value
                }
                if (iterator.next() == null) {
                    secondArg = list
                    firstArg = iterator
                    receiver = value
                    label = 1
                    throw NullPointerException()
                }
                Failures.failUnexpected()
                return null
            }
            // Variant 6 loads the book for the route's bookId through the DAO into the state in
            // thirdArg, then stamps the long state in fourthArg with the current wall-clock time
            // in milliseconds. A null result is stored as null.
            6 -> {
                val state = label
                val bookState: MutableState?
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bookState = receiver as MutableState?
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    bookState = thirdArg as MutableState?
                    val viewModel = firstArg as ReaderViewModel
                    val bookId = (secondArg as BookRoute).args.bookId
                    // The target state is parked in receiver so the label 1 path can write the
                    // loaded book after resuming.
                    receiver = bookState
                    label = 1
                    loaded = viewModel.bookDao.getById(bookId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                bookState!!.value = loaded as Book?
                (fourthArg as MutableLongState).longValue = System.currentTimeMillis()
                return done
            }
            // Variant 7 rejects INITIALIZED as the minimum state and finishes at once if the
            // lifecycle is already DESTROYED. Otherwise it runs a LifecycleBlock in a
            // coroutineScope around a block built from the upstream flow, the handler and the
            // producer scope. The body completes only when that scope completes.
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val producer = receiver as ProducerScope?
                    val lifecycle = firstArg as Lifecycle?
                    val minState = secondArg as LifecycleState?
                    val upstream = thirdArg as UpstreamFlow?
                    val handler = fourthArg as EmissionHandler?
                    val block = ScopedBlock(upstream, handler, producer, null, 16)
                    label = 1
                    if (minState == LifecycleState.INITIALIZED) {
                        Errors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    var outcome: Any?
                    if (lifecycle!!.currentState == LifecycleState.DESTROYED) {
                        outcome = done
                    } else {
                        outcome = Scopes.coroutineScope(LifecycleBlock(lifecycle, minState, block, null, 15), this)
                        if (outcome !== suspended) {
                            outcome = done
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Variant 8 imports an EPUB. It inserts an EpubBookEntity and parses book.epub from
            // the book's folder. A non-empty title and any authors are copied into the book, and
            // pageCount is set to the number of spine items. The book is saved, and an
            // EpubProgress row starting at 0 is inserted last. Label 1 resumes after the entity
            // insert, label 2 after the progress insert.
            8 -> {
                val viewModel = thirdArg as LibraryViewModel?
                val book = fourthArg as Book?
                val state = label
                val entity: EpubBookEntity
                val directory: File?
                val saved: EpubBookEntity
                val insertedId: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entity = secondArg as EpubBookEntity
                    saved = firstArg as EpubBookEntity
                    directory = receiver as File?
                    CoroutineUtils.throwOnFailure(result)
                    insertedId = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    directory = FileUtils.resolve(viewModel!!.booksDir, book!!.folderName)
                    val bookId = book.id
                    entity = EpubBookEntity(0L, bookId)
                    val dao = viewModel.epubDao
                    // The directory and the entity are parked before the insert suspends, because
                    // the label 1 path needs both to parse the file and to link the progress row.
                    receiver = directory
                    firstArg = entity
                    secondArg = entity
                    label = 1
                    val database = dao.database
                    insertedId = RoomSuspend.performSuspending(this, RoomCall(16, dao, entity), database, false, true)
                    if (insertedId === suspended) {
                        return suspended
                    }
                    saved = entity
                }
                // The id returned by the insert is written back into the entity, so the progress
                // row below refers to the stored row's id.
                entity.id = (insertedId as Number).toLong()
                ReaderSession.openedBook.value = book
                val file = FileUtils.resolve(directory, "book.epub")
                val epub = EpubParser.parse(FileInputStream(file))
                val title = epub.title()
                println(title)
                val authors = epub.metadata.authors
                println(authors)
                val spine = epub.spine
                val parsedTitle = epub.title()
                // Only a non-null, non-empty title replaces the book's title; an empty author list
                // leaves the author unchanged.
                if (parsedTitle != null && parsedTitle.length != 0) {
                    book!!.title = parsedTitle
                }
                val authorList = epub.metadata.authors
                if (!authorList.isEmpty()) {
                    // The authors are joined with a comma and a space; for example, [A, B] becomes
                    // "A, B".
                    book!!.author = CollectionUtils.joinToString(authorList, ", ", null, null, null, 62)
                }
                book!!.pageCount = spine.items.size
                viewModel!!.updateBook(book)
                val epubId = saved.id
                // The slots are cleared before the final suspension because nothing after label 2
                // reads them.
                receiver = null
                firstArg = null
                secondArg = null
                label = 2
                val progress = EpubProgress(0L, epubId, 0, 0.0f)
                val progressDao = viewModel.epubProgressDao
                val database = progressDao.database
                val inserted = RoomSuspend.performSuspending(
                    this,
                    EpubProgressInsert(progressDao, progress, 0),
                    database,
                    false,
                    true
                )
                if ((if (inserted !== suspended) done else inserted) !== suspended) {
                    return done
                }
                return suspended
            }
            // Variant 9 imports a PDF. It inserts a PdfBookEntity and renders page 0 at twice its
            // size onto a white bitmap, saved in the book folder under a random cover_ name. It
            // then parses book.pdf for its info dictionary and page count, with a byte-scan repair
            // if normal xref parsing fails. Finally it saves the book and inserts a PdfProgress
            // row. Label 1 resumes after the entity insert, label 2 after the progress insert.
            9 -> {
                val viewModel = thirdArg as LibraryViewModel?
                val book = fourthArg as Book?
                val state = label
                val entity: PdfBookEntity
                val directory: File?
                val insertedId: Any?
                val saved: PdfBookEntity
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entity = secondArg as PdfBookEntity
                    saved = firstArg as PdfBookEntity
                    directory = receiver as File?
                    CoroutineUtils.throwOnFailure(result)
                    insertedId = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    directory = FileUtils.resolve(viewModel!!.booksDir, book!!.folderName)
                    val bookId = book.id
                    entity = PdfBookEntity(0L, null, null, bookId, false)
                    val dao = viewModel.pdfDao
                    receiver = directory
                    firstArg = entity
                    secondArg = entity
                    label = 1
                    val database = dao.database
                    insertedId = RoomSuspend.performSuspending(this, PdfBookInsert(dao, entity, 1), database, false, true)
                    if (insertedId === suspended) {
                        return suspended
                    }
                    saved = entity
                }
                entity.id = (insertedId as Number).toLong()
                // A random UUID makes each cover name unique, so an import never overwrites a
                // cover file from an earlier one.
                val coverName = "cover_" + UUID.randomUUID() + ".png"
                val descriptor = ParcelFileDescriptor.open(FileUtils.resolve(directory, "book.pdf"), 268435456)
                val renderer = PdfRenderer(descriptor)
                val page = renderer.openPage(0)
                // Example: a 600×800 page gives a 1200×1600 bitmap. The page is scaled into this
                // bitmap by render.
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                // eraseColor(-1) fills the bitmap with opaque white, so transparent areas of the
                // page do not stay transparent in the cover.
                bitmap.eraseColor(-1)
                page.render(bitmap, null, null, 1)
                val coverFile = FileUtils.resolve(directory, coverName)
                val stream = FileOutputStream(coverFile)
                // If compression throws, the stream is closed with that failure attached and the
                // failure is rethrown. On success, the stream, page, renderer and descriptor are
                // closed in that order.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(stream, e)
                    }
                }
                stream.close()
                page.close()
                renderer.close()
                descriptor.close()
                // The whole file is read into memory; both the normal parse and the repair scan
                // work on these bytes.
                val bytes = FileUtils.readBytes(FileUtils.resolve(directory, "book.pdf"))
                val password = ByteArray(0)
                val source = PdfByteSource(bytes, 1, 0.toByte())
                var version: Any?
                try {
                    version = PdfReader.readVersion(source)
                } catch (e: Throwable) {
                    version = Failure(e)
                }
                val versionName = (if (Results.exceptionOrNull(version) != null) "1.4" else version) as String?
                var parsed: Any?
                try {
                    val xref = PdfReader.readXref(source)
                    val security = PdfReader.createDecryptor(xref.entries, xref.trailer, bytes, password)
                    val entries = xref.entries
                    val trailer = xref.trailer
                    val opened = PdfDocument(bytes, entries, trailer, security)
                    parsed = opened
                    var hasPages: Any?
                    try {
                        val pagesRef = opened.catalog().getReference("Pages")
                        hasPages = if (pagesRef == null) false else opened.resolve(pagesRef) is PdfDictionary
                    } catch (e: Throwable) {
                        hasPages = Failure(e)
                    }
                    val fallback = false
                    // A failure inside the Pages lookup counts as false, so it is rejected the
                    // same way as a missing page tree.
                    if (!((if (hasPages is Failure) fallback else hasPages) as Boolean)) {
                        throw IllegalArgumentException("xref did not resolve a page tree")
                    }
                } catch (e: Throwable) {
                    parsed = Failure(e)
                }
                var document = (if (parsed is Failure) null else parsed) as PdfDocument?
                if (document == null) {
                    // Rebuild the cross-reference table by scanning the raw bytes for objects and trailers.
                    val data = source.bytes
                    // Object number maps to its xref entry. objectStreams keeps object-stream
                    // numbers in discovery order, and root, encrypt, fileId and infoObject keep
                    // the latest value found.
                    val map = HashMap<Long, XrefEntry>()
                    val objectStreams = LinkedHashSet<Long>()
                    var offset = 0
                    var root: PdfObject? = null
                    var encrypt: PdfObject? = null
                    var fileId: PdfObject? = null
                    var infoObject: PdfObject? = null
                    var catalogNumber: Long? = null
                    while (true) {
                        val marker = PdfRepair.objKeyword
                        // Each occurrence of the object keyword is checked backward for a number,
                        // a generation and the keyword. The generation must be at most 65535 and
                        // preceded by whitespace. The object number must lie in 0..50000000 and
                        // start at the beginning of the data or after whitespace or a delimiter.
                        var at = PdfRepair.indexOf(data, marker, offset)
                        if (at < 0) {
                            break
                        }
                        // The search resumes after this keyword even when the header check fails,
                        // so every occurrence is examined exactly once.
                        offset = marker.size + at
                        at--
                        val generation = PdfRepair.readNumberBackward(PdfRepair.skipWhitespaceBackward(at, data), data)
                        val header: Triple?
                        if (generation != null) {
                            val generationValue = generation.value
                            if (generationValue <= 65535L) {
                                val before = generation.start - 1
                                if (before >= 0 && PdfChars.isWhitespace(data[before].toInt() and 0xff)) {
                                    val number = PdfRepair.readNumberBackward(
                                        PdfRepair.skipWhitespaceBackward(before, data),
                                        data
                                    )
                                    if (number != null) {
                                        val start = number.start
                                        val objectNumber = number.value
                                        if (objectNumber >= 0L && objectNumber <= 50000000L) {
                                            val previous = start - 1
                                            var previousChar = 0
                                            if (previous >= 0 &&
                                                !PdfChars.isWhitespace(
                                                    (data[previous].toInt() and 0xff).also { previousChar = it }
                                                ) &&
                                                !PdfChars.isDelimiter(previousChar)
                                            ) {
                                                header = null
                                            } else {
                                                val boxedNumber: Long = objectNumber
                                                val boxedGeneration: Int = generationValue.toInt()
                                                val boxedStart: Int = start
                                                // Example: the bytes "12 0 obj" give object 12 and
                                                // generation 0, with the start at the offset of the
                                                // character 1.
                                                header = Triple(boxedNumber, boxedGeneration, boxedStart)
                                            }
                                        } else {
                                            header = null
                                        }
                                    } else {
                                        header = null
                                    }
                                } else {
                                    header = null
                                }
                            } else {
                                header = null
                            }
                        } else {
                            header = null
                        }
                        if (header != null) {
                            val objectNumber = (header.first as Number).toLong()
                            val generationNumber = (header.second as Number).toInt()
                            val start = (header.third as Number).toInt()
                            // A later object with the same number overwrites an earlier one, so
                            // the last definition in the file wins.
                            map.put(objectNumber, InUseEntry(generationNumber, start, objectNumber))
                            var parsedObject: Any?
                            try {
                                val reader = PdfByteSource(data, 1, 0.toByte())
                                reader.seek(start)
                                val lexer = PdfLexer(reader)
                                // An object that fails to parse keeps its xref entry but
                                // contributes nothing to the trailer values, the object-stream
                                // list or the catalog number.
                                parsedObject = PdfParser(lexer).parseIndirectObject().value
                            } catch (e: Throwable) {
                                parsedObject = Failure(e)
                            }
                            if (parsedObject is Failure) {
                                parsedObject = null
                            }
                            val pdfObject = parsedObject as PdfObject?
                            if (pdfObject != null) {
                                val dictionary: PdfDictionary?
                                if (pdfObject is PdfStream) {
                                    dictionary = pdfObject.dictionary
                                } else if (pdfObject is PdfDictionary) {
                                    dictionary = pdfObject
                                } else {
                                    dictionary = null
                                }
                                if (dictionary != null) {
                                    val type = dictionary.getName("Type")
                                    if (type != null) {
                                        // XRef stream dictionaries supply trailer keys, ObjStm
                                        // objects are queued for expansion, and a Catalog object
                                        // is remembered as a root fallback. Any other Type is
                                        // ignored.
                                        when (type) {
                                            "XRef" -> {
                                                val rootValue = dictionary.get("Root") as PdfObject?
                                                if (rootValue != null) {
                                                    root = rootValue
                                                }
                                                val encryptValue = dictionary.get("Encrypt") as PdfObject?
                                                if (encryptValue != null) {
                                                    encrypt = encryptValue
                                                }
                                                val idValue = dictionary.get("ID") as PdfObject?
                                                if (idValue != null) {
                                                    fileId = idValue
                                                }
                                                val infoValue = dictionary.get("Info") as PdfObject?
                                                if (infoValue != null) {
                                                    infoObject = infoValue
                                                }
                                            }
                                            "ObjStm" -> objectStreams.add(objectNumber)
                                            "Catalog" -> catalogNumber = objectNumber
                                        }
                                    }
                                }
                            }
                        }
                    }
                    var trailerOffset = 0
                    // Trailer dictionaries are scanned after all objects, so their Root, Encrypt,
                    // ID and Info override values from XRef streams, and later trailers override
                    // earlier ones.
                    while (true) {
                        val marker = PdfRepair.trailerKeyword
                        val at = PdfRepair.indexOf(data, marker, trailerOffset)
                        if (at < 0) {
                            break
                        }
                        trailerOffset = marker.size + at
                        var parsedTrailer: Any?
                        try {
                            val reader = PdfByteSource(data, 1, 0.toByte())
                            reader.seek(at + marker.size)
                            val lexer = PdfLexer(reader)
                            val pdfObject = PdfParser(lexer).parseObject()
                            if (pdfObject is PdfDictionary) {
                                parsedTrailer = pdfObject
                            } else {
                                parsedTrailer = null
                            }
                        } catch (e: Throwable) {
                            parsedTrailer = Failure(e)
                        }
                        if (parsedTrailer is Failure) {
                            parsedTrailer = null
                        }
                        val trailerDictionary = parsedTrailer as PdfDictionary?
                        if (trailerDictionary != null) {
                            val rootValue = trailerDictionary.get("Root") as PdfObject?
                            if (rootValue != null) {
                                root = rootValue
                            }
                            val encryptValue = trailerDictionary.get("Encrypt") as PdfObject?
                            if (encryptValue != null) {
                                encrypt = encryptValue
                            }
                            val idValue = trailerDictionary.get("ID") as PdfObject?
                            if (idValue != null) {
                                fileId = idValue
                            }
                            val infoValue = trailerDictionary.get("Info") as PdfObject?
                            if (infoValue != null) {
                                infoObject = infoValue
                            }
                        }
                    }
                    // Objects inside each object stream are added as compressed entries, but never
                    // replace an object found directly in the file.
                    val streams = objectStreams.iterator()
                    while (streams.hasNext()) {
                        val next: Any = streams.next()
                        val streamNumber = (next as Number).toLong()
                        val stored = map.get(streamNumber)
                        val streamEntry: InUseEntry?
                        if (stored is InUseEntry) {
                            streamEntry = stored
                        } else {
                            streamEntry = null
                        }
                        // A stream is skipped unless its number has an in-use entry with an
                        // offset; a stream that fails to parse is skipped too.
                        if (streamEntry == null) {
                            continue
                        }
                        var members: Any?
                        try {
                            members = PdfRepair.parseObjectStream(streamEntry.offset, data)
                        } catch (e: Throwable) {
                            members = Failure(e)
                        }
                        if (members is Failure) {
                            members = null
                        }
                        val memberList = members as List<*>?
                        if (memberList == null) {
                            continue
                        }
                        for (member in memberList) {
                            val pair = member as Pair
                            // Each pair gives the member's index within the stream and its object
                            // number.
                            val index = (pair.first as Number).toInt()
                            val memberNumber = (pair.second as Number).toLong()
                            if (map.get(memberNumber) !is InUseEntry) {
                                map.put(memberNumber, CompressedEntry(index, memberNumber, streamNumber))
                            }
                        }
                    }
                    // Without a Root from any trailer, the Catalog seen during the scan is used.
                    // Failing that, in-use entries are parsed in the map's iteration order until
                    // one is a dictionary with Type Catalog. The chosen number becomes a reference
                    // with generation 0.
                    if (root == null) {
                        if (catalogNumber == null) {
                            val mapEntries = map.entries.iterator()
                            while (true) {
                                if (!mapEntries.hasNext()) {
                                    catalogNumber = null
                                    break
                                }
                                val mapEntry = mapEntries.next()
                                val number = (mapEntry.key as Number).toLong()
                                val entryValue = mapEntry.value as XrefEntry?
                                if (entryValue is InUseEntry) {
                                    var candidate: Any?
                                    try {
                                        val reader = PdfByteSource(data, 1, 0.toByte())
                                        reader.seek(entryValue.offset)
                                        val lexer = PdfLexer(reader)
                                        val pdfObject = PdfParser(lexer).parseIndirectObject().value
                                        if (pdfObject is PdfDictionary) {
                                            candidate = pdfObject
                                        } else {
                                            candidate = null
                                        }
                                    } catch (e: Throwable) {
                                        candidate = Failure(e)
                                    }
                                    if (candidate is Failure) {
                                        candidate = null
                                    }
                                    val catalog = candidate as PdfDictionary?
                                    if (catalog == null || !Intrinsics.areEqual(catalog.getName("Type"), "Catalog")) {
                                        continue
                                    }
                                    catalogNumber = number
                                    break
                                }
                            }
                        }
                        if (catalogNumber != null) {
                            val number: Long = catalogNumber
                            root = PdfReference(number, 0)
                        }
                    }
                    if (root == null) {
                        // No catalog at all ends the import with a failure.
                        Failures.fail("Repair failed: no /Root catalog found in file")
                        return null
                    }
                    // The rebuilt trailer holds Root in every case, plus Encrypt, ID and Info only
                    // when they were found.
                    val trailerMap = LinkedHashMap<String, PdfObject>()
                    trailerMap.put("Root", root)
                    if (encrypt != null) {
                        trailerMap.put("Encrypt", encrypt)
                    }
                    if (fileId != null) {
                        trailerMap.put("ID", fileId)
                    }
                    if (infoObject != null) {
                        trailerMap.put("Info", infoObject)
                    }
                    val trailer = PdfDictionary(trailerMap)
                    val security = PdfReader.createDecryptor(map, trailer, bytes, password)
                    document = PdfDocument(bytes, map, trailer, security)
                    // On both the repaired and the normal path, an encrypted file whose security
                    // handler ends up without a file key is rejected.
                    if (security != null && security.fileKey == null) {
                        throw ReaderException(
                            "PDF is encrypted and the supplied password did not authenticate (pass allowInvalidPassword=true to open read-only).",
                            null
                        )
                    }
                } else {
                    val security = document.securityHandler
                    if (security != null && security.fileKey == null) {
                        throw ReaderException(
                            "PDF is encrypted and the supplied password did not authenticate (pass allowInvalidPassword=true to open read-only).",
                            null
                        )
                    }
                }
                // Only non-empty info strings overwrite book fields. Keywords go to the PDF entity
                // instead and are saved through the PDF DAO right away.
                val info = document.info.value as PdfInfo
                val title = info.title
                if (title != null && title.length != 0) {
                    book!!.title = title
                }
                val author = info.author
                if (author != null && author.length != 0) {
                    book!!.author = author
                }
                val subject = info.subject
                if (subject != null && subject.length != 0) {
                    book!!.subject = subject
                }
                val keywords = info.keywords
                if (keywords != null && keywords.length != 0) {
                    saved.keywords = keywords
                    viewModel!!.pdfDao.updateKeywords(saved)
                }
                // The cover name and the page count from the parsed page list are set just before
                // the book is saved.
                book!!.coverFile = coverName
                book.pageCount = (document.pages.value as List<*>).size
                viewModel!!.updateBook(book)
                val pdfId = saved.id
                receiver = null
                firstArg = null
                secondArg = null
                label = 2
                val progress = PdfProgress(0, 0, 0L, pdfId)
                val progressDao = viewModel.pdfProgressDao
                val database = progressDao.database
                val inserted = RoomSuspend.performSuspending(
                    this,
                    PdfProgressInsert(progressDao, progress, 1),
                    database,
                    false,
                    true
                )
                if ((if (inserted !== suspended) done else inserted) !== suspended) {
                    return done
                }
                return suspended
            }
            // Variant 10 deletes library items one at a time. For a Book item, the Book row is
            // looked up (label 1) and its folder under booksDir is deleted recursively; every
            // item's row is then deleted (label 2). An empty list returns Unit immediately.
            10 -> {
                val state = label
                val viewModel: LibraryViewModel?
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = firstArg as Iterator<*>
                        viewModel = receiver as LibraryViewModel?
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        // Resumed after the Book query: the item saved in secondArg is still
                        // needed for its row delete, so secondArg is cleared only after it has
                        // been read.
                        val item = secondArg as LibraryItem?
                        iterator = firstArg as Iterator<*>
                        viewModel = receiver as LibraryViewModel?
                        CoroutineUtils.throwOnFailure(result)
                        val deletedBook = result as Book
                        // The folder is deleted before the item row, so a failure while deleting
                        // files leaves the row in place.
                        FileUtils.deleteRecursively(FileUtils.resolve(viewModel!!.booksDir, deletedBook.folderName))
                        val itemDao = viewModel.itemDao
                        receiver = viewModel
                        firstArg = iterator
                        secondArg = null
                        label = 2
                        val database = itemDao.database
                        val removed = RoomSuspend.performSuspending(this, ItemDelete(itemDao, item, 2), database, false, true)
                        if ((if (removed !== suspended) done else removed) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val items = CollectionUtils.toList(thirdArg as List<*>?)
                    viewModel = fourthArg as LibraryViewModel?
                    iterator = items.iterator()
                }
                var removed: Any?
                do {
                    if (!iterator.hasNext()) {
                        return done
                    }
                    val item = iterator.next() as LibraryItem
                    if (item.type == ItemType.Book) {
                        val repositories = viewModel!!.repositories
                        val itemId = item.id
                        // The view model, iterator and item are parked before the query, so the
                        // resume can finish this item and then continue the iteration.
                        receiver = viewModel
                        firstArg = iterator
                        secondArg = item
                        label = 1
                        val bookDao = repositories.first as BookDao
                        val database = bookDao.database
                        val found = RoomSuspend.performSuspending(this, BookQuery(itemId, bookDao, 2), database, true, false)
                        if (found === suspended) {
                            // A suspended query leaves the loop and COROUTINE_SUSPENDED is
                            // returned; the label 1 path above finishes this item.
                            break
                        }
                        val foundBook = found as Book
                        FileUtils.deleteRecursively(FileUtils.resolve(viewModel.booksDir, foundBook.folderName))
                    }
                    val itemDao = viewModel!!.itemDao
                    receiver = viewModel
                    firstArg = iterator
                    secondArg = null
                    label = 2
                    val database = itemDao.database
                    removed = RoomSuspend.performSuspending(this, ItemDelete(itemDao, item, 2), database, false, true)
                    if (removed !== suspended) {
                        removed = done
                    }
                } while (removed !== suspended)
                return suspended
            }
            11 -> return importSharedFiles(result)
            12 -> return collectBackProgress(result)
            13 -> return collectSnapshotChanges(result)
            14 -> return runStartTask(result)
            15 -> return runRecomposer(result)
            16 -> return animateToTarget(result)
            17 -> return collectManagerState(result)
            18 -> return loadAndPublish(result)
            19 -> return detectPressGestures(result)
            20 -> return detectDragGestures(result)
            else -> {
                // The default variant scrolls with a drag. It scrolls by the current event's delta
                // along the single axis and stops at an end event; otherwise it waits for the next
                // event from the drag channel. Each received event is fed to the velocity
                // trackers, combined with any event already queued, and scrolled in one call.
                val logic = thirdArg as ScrollingLogic?
                val eventRef = fourthArg as ObjectRef?
                val dragLogic = secondArg as DragLogic?
                val state = label
                var ref: ObjectRef?
                var event: Any?
                val scope: ScrollScope?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = firstArg as ObjectRef?
                    scope = receiver as ScrollScope?
                    CoroutineUtils.throwOnFailure(result)
                    event = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = receiver as ScrollScope?
                    val delta = logic!!.toFloat(logic.singleAxisOffset((eventRef!!.element as DragEvent).offset))
                    val scrolling = dragLogic!!.scrollingLogic
                    scrolling.consumedToFloat(
                        scrolling.singleAxisOffset(scope!!.scrollBy(scrolling.reverseIfNeeded(scrolling.toOffset(delta)), 1))
                    )
                    // An end event returns right after its own scroll, without reading the
                    // channel.
                    if ((eventRef.element as DragEvent).isEnd) {
                        return done
                    }
                    val channel = dragLogic.channel
                    receiver = scope
                    firstArg = eventRef
                    label = 1
                    // The scroll scope and the event ref are parked before waiting, so label 1
                    // resumes with the received event as result.
                    event = Scopes.coroutineScope(TaskBlock(channel, null, 11), this)
                    if (event === suspended) {
                        return suspended
                    }
                    ref = eventRef
                }
                // Feed every drag event into the velocity trackers and scroll by its delta until the drag ends.
                while (true) {
                    ref!!.element = event
                    val current = eventRef!!.element as DragEvent
                    val trackers = dragLogic!!.velocityTrackers
                    val time = current.timeMillis
                    // The packed offset holds the x float bits in the high 32 bits and y in the
                    // low 32 bits. The first tracker gets x, the second gets y, and both are
                    // stamped with the event's time.
                    val offset = current.offset
                    (trackers.first as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
                    (trackers.second as AxisVelocityTracker).addDataPoint(
                        Float.fromBits((offset and 0xffffffffL).toInt()),
                        time
                    )
                    // A queued event is taken without suspending. It is tracked as well and
                    // combined into the current event with plus, so both are handled by one
                    // scrollBy.
                    val pending = DragLogic.nextDragEvent(dragLogic.channel)
                    if (pending != null) {
                        val pendingTrackers = dragLogic.velocityTrackers
                        val pendingTime = pending.timeMillis
                        val pendingOffset = pending.offset
                        (pendingTrackers.first as AxisVelocityTracker).addDataPoint(
                            Float.fromBits((pendingOffset shr 32).toInt()),
                            pendingTime
                        )
                        (pendingTrackers.second as AxisVelocityTracker).addDataPoint(
                            Float.fromBits((pendingOffset and 0xffffffffL).toInt()),
                            pendingTime
                        )
                        eventRef.element = (eventRef.element as DragEvent).plus(pending)
                    }
                    val delta = logic!!.toFloat(logic.singleAxisOffset((eventRef.element as DragEvent).offset))
                    val scrolling = dragLogic.scrollingLogic
                    scrolling.consumedToFloat(
                        scrolling.singleAxisOffset(scope!!.scrollBy(scrolling.reverseIfNeeded(scrolling.toOffset(delta)), 1))
                    )
                    if ((eventRef.element as DragEvent).isEnd) {
                        return done
                    }
                    val channel = dragLogic.channel
                    receiver = scope
                    firstArg = eventRef
                    label = 1
                    // Waiting for the next event uses the same channel and label as the first
                    // wait, so every resume enters the loop with a fresh event.
                    event = Scopes.coroutineScope(TaskBlock(channel, null, 11), this)
                    if (event === suspended) {
                        break
                    }
                    ref = eventRef
                }
                return suspended
            }
        }
    }
}
