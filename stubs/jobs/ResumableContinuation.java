package jobs;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx's CancellableContinuation. */
public interface ResumableContinuation extends Continuation<Object> {
}
