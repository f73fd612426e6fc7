package coroutinecore

import kotlin.coroutines.Continuation

/** Stand-in for kotlin.coroutines.Continuation. */
interface ContinuationHandle : Continuation<Any?>
