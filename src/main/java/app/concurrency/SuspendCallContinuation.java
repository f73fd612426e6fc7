/*
 * Continuation frame for StoreOperation.run: on resumption it stores the result, sets the sign bit
 * of label and calls run again with itself and a null first argument.
 */
package app.concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StoreOperation owner;

   public SuspendCallContinuation(StoreOperation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
