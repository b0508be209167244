// Stand-in for Room's transaction-thread runnable under the name TransactionRunnable: on the
// transaction executor's thread it runs the transaction block to completion in a blocking event
// loop and resumes the suspended caller with its result or its exception.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TransactionRunnable implements Runnable {
    private final SuspendedCall call;
    private final Database database;
    private final TransactionBlock block;

    public TransactionRunnable(SuspendedCall call, Database database, TransactionBlock block) {
        this.call = call;
        this.database = database;
        this.block = block;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable t) {
            call.resumeWith(t);
            return;
        }
        call.resumeWith(result);
    }
}
