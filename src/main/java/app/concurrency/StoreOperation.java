package app.concurrency;

import coroutinecore.ContinuationHandle;

/** A suspending store operation; frame is its continuation, re-entered on resume. */
public interface StoreOperation {
   Object run(Object input, ContinuationHandle frame);
}
