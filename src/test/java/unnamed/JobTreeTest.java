/*
 * Exercises completion handlers on a JobSupport: each ExceptionCompleter wraps a ValueFuture
 * around a continuation, is registered with invokeOnCompletion, and on cancel the continuation is
 * resumed with the cancellation cause. Waiting records every resumeWith call, so the tests can
 * count resumptions after each cancel. The tests check that one cancel resumes each registered
 * continuation once and a second cancel does nothing, that a node removed through completeNode is
 * skipped, that removing the only node returns the job's state to Drawings.EMPTY_ACTIVE, and that
 * with a ValueFuture built with true the cause lands in the DispatchedContinuation's slot instead
 * of the future.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/**
 * The first commit's job-tree nodes (AbstractJobNode, ExceptionCompleter) on a job: a cancelled job
 * ends the continuations waiting on it, a node that removed itself is not run, and a reusable
 * continuation gets the cancellation postponed into its slot.
 */
public class JobTreeTest {
    /** A waiting continuation that records what it was resumed with. */
    private static final class Waiting implements kotlin.coroutines.Continuation<Object> {
        /**
         * Each entry is the raw result passed to resumeWith; NullChecks.exceptionOrNull pulls the
         * throwable out of a failed one.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void cancellingTheJobEndsEveryWaitingContinuation() {
        // The job is still running when handlers are added, so they wait for cancel instead of
        // running at once.
        JobSupport job = new JobSupport(true);
        Waiting first = new Waiting();
        Waiting second = new Waiting();
        job.invokeOnCompletion(new ExceptionCompleter(new ValueFuture(first, false)));
        job.invokeOnCompletion(new ExceptionCompleter(new ValueFuture(second, false)));
        CancellationException cause = new CancellationException("closed");
        // cancel returns true for the call that ends the job; both continuations then receive that
        // same cause object.
        assertTrue(job.cancel(cause));
        assertEquals(1, first.results.size());
        assertSame(cause, NullChecks.exceptionOrNull(first.results.get(0)));
        assertSame(cause, NullChecks.exceptionOrNull(second.results.get(0)));
        // A second cancel finds the job finished and runs nothing again.
        assertTrue(!job.cancel(new CancellationException("again")));
        assertEquals(1, first.results.size());
    }

    @Test
    public void aNodeThatCompletedItselfIsNotRun() {
        JobSupport job = new JobSupport(true);
        Waiting kept = new Waiting();
        Waiting removed = new Waiting();
        ExceptionCompleter removedNode = new ExceptionCompleter(new ValueFuture(removed, false));
        job.invokeOnCompletion(removedNode);
        job.invokeOnCompletion(new ExceptionCompleter(new ValueFuture(kept, false)));
        // completeNode takes the node out of the job's handlers before cancel, so its continuation
        // is never resumed while the other one is.
        removedNode.completeNode();
        job.cancel(null);
        assertEquals(0, removed.results.size());
        assertEquals(1, kept.results.size());
    }

    @Test
    public void aSingleNodeRemovingItselfEmptiesTheJobState() {
        JobSupport job = new JobSupport(true);
        Waiting waiting = new Waiting();
        ExceptionCompleter node = new ExceptionCompleter(new ValueFuture(waiting, false));
        job.invokeOnCompletion(node);
        // With a single handler the node itself is the job's state rather than a list of nodes.
        assertSame(node, job.getState());
        node.completeNode();
        assertSame(Drawings.EMPTY_ACTIVE, job.getState());
        job.cancel(null);
        assertEquals(0, waiting.results.size());
    }

    @Test
    public void aReusableContinuationGetsTheCancellationInItsSlot() {
        JobSupport job = new JobSupport(true);
        // The frame only returns what it is resumed with, so nothing in it reacts to the
        // cancellation.
        BaseContinuation frame = new BaseContinuation(new Waiting()) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        DispatchedContinuation dispatched = new DispatchedContinuation(kotlinx.coroutines.Dispatchers.getUnconfined(), frame);
        // Puts Bundles.SENTINEL into the slot at OFFSET through Unsafe; with that value present,
        // the cancel below stores its cause in the slot.
        UnsafeAccess.UNSAFE.putObjectVolatile(dispatched, DispatchedContinuation.OFFSET, Bundles.SENTINEL);
        ValueFuture future = new ValueFuture(dispatched, true);
        job.invokeOnCompletion(new ExceptionCompleter(future));
        CancellationException cause = new CancellationException("closed");
        job.cancel(cause);
        assertSame(cause, UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, DispatchedContinuation.OFFSET));
        // The future records no exception, since the cause went into the slot instead.
        assertNull(future.getException());
    }
}
