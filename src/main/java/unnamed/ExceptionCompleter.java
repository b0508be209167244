/*
 * A job node that completes its ValueFuture with the exception the future derives from the job,
 * once the job is cancelled. If the future already reports completion, it first updates the
 * continuation's state field with compare-and-swap: it swaps in the exception while the sentinel
 * is present, stops if a Throwable is already stored, and otherwise clears the pending value to
 * null. It then records the exception and signals waiters only if the future still reports not
 * completed.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ExceptionCompleter extends AbstractJobNode {
   public final ValueFuture future;

   public ExceptionCompleter(ValueFuture future) {
      this.future = future;
   }

   @Override
   public final boolean isCancelling() {
      return true;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      JobState job = this.getJob();
      ValueFuture future = this.future;
      Throwable exception = future.getException(job);
      if (future.isCompleted()) {
         DispatchedContinuation continuation = (DispatchedContinuation) future.state;
         long offset = DispatchedContinuation.OFFSET;
         // Hand the exception over while the sentinel is set, otherwise clear a pending non-exception state.
         retry:
         while (true) {
            Object current = UnsafeAccess.UNSAFE.getObjectVolatile(continuation, offset);
            Sentinel sentinel = Bundles.SENTINEL;
            if (Extensions.isSame(current, sentinel)) {
               Unsafe unsafe;
               // This retries only while the sentinel is still in place; if another thread changed
               // the field, the outer loop reads it again and acts on the new value.
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  if (unsafe.compareAndSwapObject(continuation, DispatchedContinuation.OFFSET, sentinel, exception)) {
                     return;
                  }
               } while (unsafe.getObjectVolatile(continuation, offset) == sentinel);
               continue;
            }
            if (current instanceof Throwable) {
               return;
            }
            Unsafe unsafe;
            // A failed swap on a value that changed is retried from the outer loop, so a sentinel
            // or Throwable that appears in the meantime is handled by those branches.
            do {
               unsafe = UnsafeAccess.UNSAFE;
               if (unsafe.compareAndSwapObject(continuation, DispatchedContinuation.OFFSET, current, null)) {
                  break retry;
               }
            } while (unsafe.getObjectVolatile(continuation, offset) == current);
         }
      }
      future.setException(exception);
      if (!future.isCompleted()) {
         future.signalWaiters();
      }
   }
}
