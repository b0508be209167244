/*
 * Collects ChainedFlow in three forms with runBlocking and toList: a start block ahead of the
 * upstream, a keyed filter that passes a value only when its key changes, and a transform that
 * ends the flow when it returns false. Further tests call GuardedFlow and counterCoroutine
 * directly. Others drive SuspendTransition frames through a real delay and through a failing
 * resumption from another thread. The last checks that StateCell admits one owner at a time.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Flows built by the first commit's operators, and its suspend frames, run on kotlinx.coroutines. */
class CoroutineFlowsTest {
    /**
     * Blocks the test thread until the flow completes and returns every emitted value in order.
     */
    private fun collect(flow: Flow<Any?>): List<Any?> = runBlocking { flow.toList() }

    /**
     * A start block that emits nothing, for tests where only the upstream matters.
     */
    private val noStart: suspend FlowCollector<Any?>.() -> Unit = {}

    @Test
    fun onStartEmitsBeforeUpstream() {
        val start: suspend FlowCollector<Any?>.() -> Unit = { emit("start") }
        // The start block's value comes first, then the upstream values unchanged.
        val values = collect(ChainedFlow(0, start, flowOf(1, 2)))
        assertEquals(listOf("start", 1, 2), values)
    }

    @Test
    fun keyedTransformDropsRepeatsAndStartsFreshForEachCollect() {
        // Keys for 1, 3, 2, 4, 5, 7 are 1, 1, 0, 0, 1, 1: 1 passes as the first, 3 repeats key 1,
        // 2 changes it, 4 repeats, 5 changes it and 7 repeats.
        val flow = ChainedFlow(flowOf(1, 3, 2, 4, 5, 7), { value: Any? -> (value as Int) % 2 })
        // Only a change of key (odd/even) lets a value through; the first value always passes.
        assertEquals(listOf(1, 2, 5), collect(flow))
        // A second collection starts with no key seen, so it gives the same values.
        assertEquals(listOf(1, 2, 5), collect(flow))
    }

    @Test
    fun whileModeStopsQuietlyWhenTheTransformSaysSo() {
        val source = ChainedFlow(0, noStart, flowOf(1, 2, 3, 4))
        // Emits ten times each value below 3 and returns true to go on; 3 returns false.
        val untilThree: suspend FlowCollector<Any?>.(Any?) -> Boolean = { value ->
            if ((value as Int) < 3) {
                emit(value * 10)
                true
            } else {
                false
            }
        }
        // 1 and 2 give 10 and 20; 3 ends the flow with no exception reaching collect, and 4 is
        // never taken.
        assertEquals(listOf(10, 20), collect(ChainedFlow(2, source, untilThree)))
    }

    @Test
    fun whileModePassesOnAnAbortOwnedByAnotherCollector() {
        // The signal carries a fresh owner that no ChainedFlow in this test created.
        val foreign = AbortFlowSignal(Any())
        val source = ChainedFlow(0, noStart, flow<Any?> { emit(1); throw foreign })
        val all: suspend FlowCollector<Any?>.(Any?) -> Boolean = { value -> emit(value); true }
        try {
            // The flow may only swallow its own abort, so this one must leave collect as the same
            // instance.
            collect(ChainedFlow(2, source, all))
            fail("the foreign abort was swallowed")
        } catch (e: AbortFlowSignal) {
            assertSame(foreign, e)
        }
    }

    @Test
    fun onStartCollectorRefusesEmissionFromAnotherCoroutine() {
        // The start block emits from a child coroutine launched in coroutineScope, not from the
        // coroutine collecting the flow.
        val start: suspend FlowCollector<Any?>.() -> Unit = {
            val collector = this
            kotlinx.coroutines.coroutineScope {
                launch { collector.emit("elsewhere") }
            }
        }
        try {
            collect(ChainedFlow(0, start, flowOf(1)))
            fail("emission from another coroutine was accepted")
        } catch (e: IllegalStateException) {
            // Only the flow-invariant text in the message is checked.
            assertTrue(e.message!!.contains("Flow invariant is violated"))
        }
    }

    @Test
    fun guardedFlowPassesEachTransformedValueDownstream() {
        val received = ArrayList<Any?>()
        val downstream = object : FlowEmitCollector {
            override suspend fun emit(value: Any?) {
                received.add(value)
            }
        }
        // Each value goes through the transform, so 1 and 2 reach downstream as "v1" and "v2".
        val guarded = GuardedFlow(downstream, CoroutineContextAlias.of(kotlin.coroutines.EmptyCoroutineContext), false) { value -> "v$value" }
        runBlocking {
            guarded.emit(1)
            guarded.emit(2)
        }
        assertEquals(listOf("v1", "v2"), received)
    }

    @Test
    fun guardedFlowIgnoresATransformErrorOnlyWhenAsked() {
        val received = ArrayList<Any?>()
        val downstream = object : FlowEmitCollector {
            override suspend fun emit(value: Any?) {
                received.add(value)
            }
        }
        val transform: (Any?) -> Any? = { value -> if (value == 2) throw IllegalStateException("bad value") else value }
        // With true, the transform's failure on 2 is ignored and 2 itself reaches downstream, as
        // the expected list shows.
        val lenient = GuardedFlow(downstream, CoroutineContextAlias.of(kotlin.coroutines.EmptyCoroutineContext), true, transform)
        runBlocking {
            lenient.emit(1)
            lenient.emit(2)
        }
        assertEquals(listOf(1, 2), received)
        val strict = GuardedFlow(downstream, CoroutineContextAlias.of(kotlin.coroutines.EmptyCoroutineContext), false, transform)
        try {
            // With false, the failure leaves emit and runBlocking rethrows it with its message
            // intact.
            runBlocking { strict.emit(2) }
            fail("the transform error was ignored")
        } catch (e: IllegalStateException) {
            assertEquals("bad value", e.message)
        }
    }

    @Test
    fun counterCoroutineStampsEmitsAndRecords() {
        // Starting at 41 makes the first stamp 42, which shows the counter is incremented before
        // its value is used.
        val counter = AtomicInteger(41)
        // Unlimited capacity queues each record without suspending, so the records can be read
        // back with tryReceive.
        val events = Channel<Any>(Channel.UNLIMITED)
        val emitter = object : StateMachine {
            // process is never reached on this path, or the throw would fail the test.
            override fun process(frame: ContinuationStateMachine): Any? = throw UnsupportedOperationException()
            override fun counters() = Counters(CounterSource(counter))
            override fun getEvents() = events
        }
        val emitted = ArrayList<Any?>()
        val collector = object : ItemCollector {
            override suspend fun emit(value: Any?) {
                emitted.add(value)
            }
        }
        val first = Binding()
        val second = Binding()
        runBlocking {
            counterCoroutine(first, emitter, "a", true, collector)
            counterCoroutine(second, emitter, null, true, collector)
            // With the flag false the value is still emitted, but no record is added, as the event
            // checks below show.
            counterCoroutine(Binding(), emitter, "quiet", false, collector)
        }
        assertEquals(42, first.sequence)
        assertEquals(43, second.sequence)
        assertEquals(listOf("a", null, "quiet"), emitted)
        // A record holds the value's hashCode, the sequence and the value.
        assertEquals(ItemRecord("a".hashCode(), 42, "a"), events.tryReceive().getOrNull())
        // A null value records 0 in place of a hash.
        assertEquals(ItemRecord(0, 43, null), events.tryReceive().getOrNull())
        // Only two records: the third call added none.
        assertTrue(events.tryReceive().isFailure)
    }

    /** A transition whose state machine suspends once in a kotlinx delay, resumed through its SuspendTransition frame. */
    private class DelayedTransition : Transitioner {
        var steps = 0

        override fun run(scope: TransitionScope?, job: Computable?, frame: BaseContinuation): Any? {
            // On a resumption the frame is this machine's own SuspendTransition with the sign bit
            // of label set; on the first call it is the caller's frame, which gets wrapped.
            val resumed = frame is SuspendTransition && frame.label and Int.MIN_VALUE != 0
            val self = if (resumed) frame as SuspendTransition else SuspendTransition(this, frame)
            // Counts every call to run, the first call and the resumption alike.
            steps++
            if (!resumed) {
                val pause: suspend (Long) -> Unit = { delay(it) }
                // Starts the delay without interception, with self as its continuation, so after
                // 20 ms the resumption comes back through self and run is entered again.
                val suspended = pause.startCoroutineUninterceptedOrReturn(20L, self)
                if (suspended === CoroutineSingletons.COROUTINE_SUSPENDED) return suspended
            }
            // Clears the sign bit so a later call with this frame is treated as a fresh start.
            self.label = self.label and Int.MIN_VALUE.inv()
            return "done after $steps steps"
        }
    }

    @Test
    fun suspendFrameResumesAfterDelayAndCompletesItsCaller() {
        val transition = DelayedTransition()
        val result = runBlocking {
            // withTimeout turns a resumption that never arrives into a failure instead of a hang.
            withTimeout(5000) {
                suspendCancellableCoroutine<Any?> { caller ->
                    val frame = object : BaseContinuation(caller) {
                        override fun invokeSuspend(result: Any?): Any? = result
                    }
                    val value = transition.run(null, null, frame)
                    // A result returned at once is delivered directly; after a suspension, the
                    // frame completes the caller, and invokeSuspend passes the result through.
                    if (value !== CoroutineSingletons.COROUTINE_SUSPENDED) caller.resume(value)
                }
            }
        }
        // Two steps: one call that suspends in the delay and one after the delay ends.
        assertEquals("done after 2 steps", result)
    }

    @Test
    fun suspendFrameHandsAFailureToItsCaller() {
        val failing = object : Transitioner {
            override fun run(scope: TransitionScope?, job: Computable?, frame: BaseContinuation): Any? {
                if (frame is SuspendTransition) throw IllegalArgumentException("broken step")
                val self = SuspendTransition(this, frame)
                // Resumes the frame from another thread, so the next call to run sees a
                // SuspendTransition and throws.
                Thread { self.resumeWith(Result.success(Unit)) }.start()
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        try {
            runBlocking {
                suspendCancellableCoroutine<Any?> { caller ->
                    val value = failing.run(null, null, object : BaseContinuation(caller) {
                        override fun invokeSuspend(result: Any?): Any? {
                            // The failure reaches this outer frame as a failed result;
                            // exceptionOrNull finds it and rethrows it, so the caller's coroutine
                            // fails.
                            NullChecks.exceptionOrNull(result)?.let { throw it }
                            return result
                        }
                    })
                    if (value !== CoroutineSingletons.COROUTINE_SUSPENDED) caller.resume(value)
                }
            }
            fail("the failure was lost")
        } catch (e: IllegalArgumentException) {
            // The same exception type and message leave runBlocking.
            assertEquals("broken step", e.message)
        }
    }

    @Test
    fun stateCellLetsOneHolderInAtATime() {
        val cell = StateCell()
        val order = ArrayList<String>()
        runBlocking {
            // Takes the lock with no owner, so the waiter's lock call has to suspend until unlock.
            cell.lock()
            val waiter = launch {
                cell.lock("second")
                order.add("second in")
                cell.unlock("second")
            }
            // Gives the waiter time to start and suspend in lock before the first holder lets go.
            delay(20)
            order.add("first out")
            cell.unlock(null)
            waiter.join()
        }
        // The order shows the waiter got in only after the first holder released.
        assertEquals(listOf("first out", "second in"), order)
        assertTrue(!cell.isLocked)
        try {
            // Locks with owner "a", so unlocking with "b" must be refused by the owner check.
            runBlocking { cell.lock("a") }
            cell.unlock("b")
            fail("unlock by another owner was accepted")
        } catch (e: IllegalStateException) {
            // expected: the owner is checked
        } catch (e: CancellationException) {
            fail("unexpected cancellation")
        }
    }
}
