package suspendimpl;

import coroutinecore.ContinuationHandle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for Kotlin's SuspendLambda. */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {
   public SuspendBlock(int arity, ContinuationHandle completion) {
      super(arity, completion);
   }

   public abstract ContinuationHandle create(Object value, ContinuationHandle completion);
}
