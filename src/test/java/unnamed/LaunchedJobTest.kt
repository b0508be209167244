/*
 * Launches a hand-written suspend block the way ReaderUtils.launch does and checks where it runs
 * and how it ends. The launch helper builds a context from the scope, picks LazyLaunchedJob for
 * StartMode.LAZY and LaunchedJob otherwise, and starts it with the block. DelayingBlock is a
 * two-step state machine: the first call logs and suspends in delay, the resumed call logs again
 * and counts down its latch, and a failed resume records the cause in the shared failed list and
 * rethrows it. The tests cover the worker threads used, a lazy job waiting for join, and a scope
 * cancel ending a long delay.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Coroutines launched the way ReaderUtils.launch launches them (context from the scope, a
 * LaunchedJob or LazyLaunchedJob, start mode), with a suspend block shaped like the first
 * commit's SuspendLambda classes: it suspends in kotlinx's delay and resumes on the background
 * dispatcher, and ends when its scope is cancelled.
 */
class LaunchedJobTest {
    private class DelayingBlock(
        completion: KotlinContinuation?,
        private val pauseMillis: Long,
        private val log: MutableList<String>,
        private val done: CountDownLatch
    ) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
        /**
         * label is per instance and create makes a fresh copy, so each launch starts at 0 while
         * the same copy is resumed after delay.
         */
        private var label = 0

        /**
         * The job calls this entry: it creates a copy bound to the given continuation and runs its
         * first step with Unit.
         */
        override fun invoke(receiver: Any?, continuation: Any?): Any? =
            (create(continuation as KotlinContinuation, receiver) as DelayingBlock).invokeSuspend(kotlin.Unit)

        override fun create(completion: KotlinContinuation?, value: Any?): KotlinContinuation =
            DelayingBlock(completion, pauseMillis, log, done)

        override fun invokeSuspend(result: Any?): Any? {
            val failure = NullChecks.exceptionOrNull(result)
            if (failure != null) {
                // A cancelled delay resumes the block with its CancellationException.
                failed.add(failure)
                done.countDown()
                // Rethrowing after the countdown ends the block as failed, so the job finishes
                // cancelled rather than completed.
                throw failure
            }
            if (label == 0) {
                log.add("started on " + Thread.currentThread().name)
                // label is set to 1 before delay starts, so the later resumption skips straight to
                // the second log entry.
                label = 1
                val pause: suspend (Long) -> Unit = { delay(it) }
                // Runs the delay lambda with this block as its completion; COROUTINE_SUSPENDED
                // means delay will resume the block later, while any other value means it finished
                // at once and execution falls through to the resume branch.
                val outcome = pause.startCoroutineUninterceptedOrReturn(pauseMillis, this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
            }
            log.add("resumed on " + Thread.currentThread().name)
            done.countDown()
            return kotlin.Unit
        }
    }

    private companion object {
        /**
         * Shared by all tests and written from worker threads, hence the synchronized list; only
         * its last entry is read.
         */
        val failed: MutableList<Throwable> = Collections.synchronizedList(ArrayList<Throwable>())
    }

    private fun launch(scope: CoroutineScope, start: StartMode, block: (Any?, Any?) -> Any?): LaunchedJob {
        val newContext = ContextUtils.newContext(scope, EmptyContext.INSTANCE)
        // A lazy job is only created here; it runs once something starts it, which
        // lazyJobWaitsForStart relies on.
        val job = if (start == StartMode.LAZY) LazyLaunchedJob(newContext, block) else LaunchedJob(newContext, true)
        job.start(start, job, block)
        return job
    }

    @Test
    fun blockSuspendsInDelayAndResumesOnTheBackgroundPool() {
        val log = Collections.synchronizedList(ArrayList<String>())
        val done = CountDownLatch(1)
        // The log checks below expect the dispatcher's threads to be named
        // DefaultDispatcher-worker.
        val scope = CoroutineScope(JobFactory.create() + BackgroundDispatcher)
        val job = launch(scope, StartMode.DEFAULT, DelayingBlock(null, 30, log, done))
        // join blocks the test thread until the block has resumed and finished.
        runBlocking { job.join() }
        assertTrue(job.isCompleted && !job.isCancelled)
        assertEquals(2, log.size)
        assertTrue(log[0], log[0].startsWith("started on DefaultDispatcher-worker"))
        assertTrue(log[1], log[1].startsWith("resumed on DefaultDispatcher-worker"))
    }

    @Test
    fun lazyJobWaitsForStart() {
        val log = Collections.synchronizedList(ArrayList<String>())
        val scope = CoroutineScope(JobFactory.create() + BackgroundDispatcher)
        val job = launch(scope, StartMode.LAZY, DelayingBlock(null, 1, log, CountDownLatch(1)))
        // 50 ms leaves a started job time to log, so the empty log shows the lazy job has not run.
        Thread.sleep(50)
        assertTrue(log.isEmpty())
        assertTrue(!job.isActive && !job.isCompleted)
        // join starts the lazy job and waits for it, which produces both log entries.
        runBlocking { job.join() }
        assertEquals(2, log.size)
    }

    @Test
    fun cancellingTheScopeEndsTheSuspendedBlock() {
        val log = Collections.synchronizedList(ArrayList<String>())
        val done = CountDownLatch(1)
        val scopeJob = Job()
        val scope = CoroutineScope(scopeJob + BackgroundDispatcher)
        // A 60-second pause keeps the block suspended in delay far longer than the test waits.
        val job = launch(scope, StartMode.DEFAULT, DelayingBlock(null, 60_000, log, done))
        val started = System.nanoTime()
        // Polls for up to 5 seconds for the start entry, so the cancel lands while the block is
        // suspended rather than before it began.
        while (log.isEmpty() && System.nanoTime() - started < 5_000_000_000L) Thread.sleep(5)
        scopeJob.cancel()
        // The latch is counted down only in the failure branch here, since the delay cannot finish
        // in time, so this wait shows the delay was ended by the cancel.
        assertTrue("the block did not end", done.await(5, TimeUnit.SECONDS))
        runBlocking { job.join() }
        assertTrue(job.isCancelled)
        // Only the start entry exists: the block never reached its resume log.
        assertEquals(1, log.size)
        assertTrue(failed.last() is kotlinx.coroutines.CancellationException)
    }
}
