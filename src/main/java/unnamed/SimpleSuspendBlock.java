/*
 * Implements three small suspend blocks in one class, chosen by kind. invoke makes a fresh
 * instance of the same kind through create and runs invokeSuspend on it with Unit. Kind 0 produces
 * the Choreographer, while kind 1 and every other value only check the incoming result and finish
 * with Unit.
 */
package unnamed;

import android.view.Choreographer;

public final class SimpleSuspendBlock extends SuspendLambdaBase implements SuspendBiFunction {

   public final int kind;

   public SimpleSuspendBlock(int arity, KotlinContinuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input, Object continuation) {
      int kind = this.kind;
      kotlin.Unit unit = UnitValue.INSTANCE;
      switch(kind) {
      case 0:
         ScopeHandle scope = (ScopeHandle)input;
         // Only kind 0 passes invokeSuspend's result back to the caller; the other kinds discard
         // it and return Unit.
         return ((SimpleSuspendBlock)this.create((KotlinContinuation)continuation, scope)).invokeSuspend(unit);
      case 1:
         ChannelScopeHandle channelScope = (ChannelScopeHandle)input;
         ((SimpleSuspendBlock)this.create((KotlinContinuation)continuation, channelScope)).invokeSuspend(unit);
         return unit;
      default:
         CollectorHandle collector = (CollectorHandle)input;
         ((SimpleSuspendBlock)this.create((KotlinContinuation)continuation, collector)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final KotlinContinuation create(KotlinContinuation completion, Object value) {
      int kind = this.kind;
      switch(kind) {
      default:
         return new SimpleSuspendBlock(2, completion, 2);
      case 0:
         return new SimpleSuspendBlock(2, completion, 0);
      case 1:
         return new SimpleSuspendBlock(2, completion, 1);
      }
   }

   // Kind 0 yields the current thread's Choreographer; the other kinds only complete.
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      kotlin.Unit unit = UnitValue.INSTANCE;
      switch(kind) {
      case 0:
         // The result goes through throwIfFailure first. Choreographer.getInstance() then throws
         // IllegalStateException on a thread without a Looper.
         ComposeUtils2.throwIfFailure(result);
         return Choreographer.getInstance();
      case 1:
         ComposeUtils2.throwIfFailure(result);
         return unit;
      default:
         ComposeUtils2.throwIfFailure(result);
         return unit;
      }
   }
}
