package suspendimpl;

import coroutinecore.ContinuationHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for Kotlin's ContinuationImpl. */
public abstract class ContinuationFrame extends ContinuationImpl implements ContinuationHandle {
   public ContinuationFrame(ContinuationHandle completion) {
      super(completion);
   }
}
