package jobs;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx's CompletableDeferred; a CompletableDeferred does the work. */
public final class DeferredResult extends JobBase {
   public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

   /** The deferred keeps its own state, and completes atomically: no state to compare, never a retry. */
   @Override
   public Object currentState() {
      return deferred;
   }

   @Override
   public Object tryMakeCompleting(Object state, Object proposed) {
      boolean done = proposed instanceof ExceptionalCompletion failed
            ? deferred.completeExceptionally(failed.cause) : deferred.complete(proposed);
      return done ? proposed : JobSymbols.completingAlready;
   }
}
