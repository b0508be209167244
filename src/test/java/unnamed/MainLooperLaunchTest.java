/*
 * Checks how a coroutine started through LaunchedJob in a scope on MainLooperDispatcher.MAIN runs.
 * With StartMode.DEFAULT the block waits on the main looper until the looper is idled, and the job
 * then completes without being cancelled. With StartMode.UNDISPATCHED the block runs inside the
 * start call itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coroutine launched the way ReaderUtils.launch does it, on the main dispatcher: it runs on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class MainLooperLaunchTest {
    @Test
    public void launchedBlockRunsOnTheMainLooperWhenItIsIdle() {
        List<String> runs = new ArrayList<>();
        // The scope joins the main dispatcher with a fresh Job, and the job's context is built
        // from that scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainLooperDispatcher.MAIN.plus(JobKt.Job(null)));
        CoroutineContextRef context = ContextUtils.newContext(scope, EmptyContext.INSTANCE);
        LaunchedJob job = new LaunchedJob(context, true);
        kotlin.jvm.functions.Function2 block = (receiver, continuation) -> {
            runs.add(Looper.myLooper() == Looper.getMainLooper() ? "main looper" : "elsewhere");
            return kotlin.Unit.INSTANCE;
        };
        // The job passes itself as the block's receiver; the DEFAULT start hands the block to the
        // dispatcher instead of running it.
        job.start(StartMode.DEFAULT, job, block);
        // Dispatched: nothing runs until the main looper gets to the posted block.
        assertTrue(runs.isEmpty());
        // Idling the main looper runs the posted block, which records that it ran on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main looper"), runs);
        assertTrue(job.isCompleted() && !job.isCancelled());
    }

    @Test
    public void undispatchedStartRunsAtOnceOnTheCallersThread() {
        List<String> runs = new ArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainLooperDispatcher.MAIN.plus(JobKt.Job(null)));
        LaunchedJob job = new LaunchedJob(ContextUtils.newContext(scope, EmptyContext.INSTANCE), true);
        // UNDISPATCHED runs the block right away, so "ran" is recorded without any looper idle.
        job.start(StartMode.UNDISPATCHED, job, (receiver, continuation) -> {
            runs.add("ran");
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("ran"), runs);
    }
}
